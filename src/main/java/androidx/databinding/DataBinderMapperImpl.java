package androidx.databinding;

/**
 * DataBindingUtil's static initializer does {@code sMapper = new DataBinderMapperImpl()} with this
 * exact class name (androidx.databinding.DataBinderMapperImpl). The data binding compiler normally
 * generates it into the app; it extends MergedDataBinderMapper and registers the app's own mapper,
 * which in turn names the mappers of the library modules (collectDependencies()).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lorvirex.rent.DataBinderMapperImpl());
  }
}
