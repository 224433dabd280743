package com.lorvirex.rent.third.event;

/**
 * Posted (sticky) to bring the user back to the home page to rent again; received by MainActivity.rentAgain.
 */
public class RentAgainEvent {
}
