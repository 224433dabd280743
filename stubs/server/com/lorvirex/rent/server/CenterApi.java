// Stand-in for the rental backend: the user centre: messages, help centre, feedback,
// rental guide, about us, platform contact, and the page-dwell records.
package com.lorvirex.rent.server;

import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDateTime;

import static com.lorvirex.rent.server.State.l;
import static com.lorvirex.rent.server.State.s;

final class CenterApi {
    private CenterApi() {
    }

    static void register(RentServer srv) {
        State st = srv.state();

        // xt = 系统公告 (uid 0: everyone), dd = 订单消息; only the caller's, none from the future
        srv.route("GET", "api/user-message", r -> {
            long uid = r.uid();
            String type = r.str("type", "");
            LocalDateTime now = LocalDateTime.now();
            return State.sorted(st.where("messages", m -> (type.isEmpty() || s(m, "type").equals(type))
                    && (l(m, "uid") == 0 || l(m, "uid") == uid)
                    && (State.time(s(m, "msgTime")) == null || !State.time(s(m, "msgTime")).isAfter(now))), r.str("orderStr", "id-desc"));
        });

        // help centre
        srv.route("GET", "api/problem-type", r -> State.sorted(st.list("helpTypes"), "sort-desc"));
        srv.route("GET", "api/problem", r -> State.sorted(
                st.where("helps", h -> !r.has("typeId") || l(h, "typeId") == r.lng("typeId", 0)), r.str("orderStr", "id-desc")));

        // feedback
        srv.route("POST", "api/feed-back", r -> {
            long uid = r.uid();
            JsonObject f = new JsonObject();
            f.addProperty("uid", uid);
            f.addProperty("content", r.need("content", "请输入反馈内容"));
            f.addProperty("lxfs", r.str("lxfs", ""));
            f.addProperty("imgurls", r.str("imgurls", ""));
            f.addProperty("createtime", State.now());
            st.insert("feedbacks", f);
            return RentServer.Reply.ok(null, "提交成功");
        });

        // rental guide, about us
        srv.route("GET", "api/zczn", r -> st.seed.getAsJsonObject("guide"));
        srv.route("GET", "api/gywm", r -> st.list("about"));
        srv.route("GET", "api/platform-info", r -> st.list("platform"));

        // a page's dwell time (visitors too)
        srv.route("POST", "api/user-reside", r -> {
            LocalDateTime a = State.time(r.param("begin")), z = State.time(r.param("end"));
            if (a == null || z == null) throw new RentServer.ApiError("500", "时间格式不正确");
            JsonObject me = r.userOrNull();
            JsonObject x = new JsonObject();
            x.addProperty("uid", me == null ? 0 : l(me, "id"));
            x.addProperty("pageView", r.need("pageView", "缺少页面名称"));
            x.addProperty("begin", r.param("begin"));
            x.addProperty("end", r.param("end"));
            x.addProperty("seconds", Math.max(0, Duration.between(a, z).getSeconds()));
            st.insert("resides", x);
            return null;
        });
    }
}
