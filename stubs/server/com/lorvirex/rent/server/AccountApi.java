// Stand-in for the rental backend: accounts:
// oauth/token, SMS codes, password reset, phone binding, the user profile, file upload, account deletion,
// and the two api.weixin.qq.com answers (served at /sns/..., reached through the property rent.wechat).
package com.lorvirex.rent.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.UUID;

import static com.lorvirex.rent.server.State.l;
import static com.lorvirex.rent.server.State.s;

final class AccountApi {
    private static final String MOBILE = "1\\d{10}";

    private AccountApi() {
    }

    static void register(RentServer srv) {
        State st = srv.state();

        // the bare LoginBean; a refused grant is HTTP 400 with {"code":"400","msg":...} (HttpErrorBean)
        srv.route("POST", "oauth/token", r -> {
            if (!"android".equals(r.param("client_id"))) return refused(401, "401", "客户端认证失败");
            String grant = r.str("grant_type", "");
            String mobile = r.str("username", "");
            switch (grant) {
                case "password": {
                    JsonObject u = st.userByMobile(mobile);
                    if (u == null) return refused(400, "400", "该手机号未注册");
                    String pwd = s(u, "password");
                    if (pwd.isEmpty() || !pwd.equals(r.str("password", ""))) return refused(400, "400", "手机号或密码错误");
                    return RentServer.Reply.bare(200, st.loginBean(u));
                }
                case "sms": {
                    if (!st.checkSms(mobile, "login", r.param("sms_code"))) return refused(400, "400", "验证码错误或已过期");
                    JsonObject u = st.userByMobile(mobile);
                    return RentServer.Reply.bare(200, st.loginBean(u != null ? u : st.newUser(mobile)));
                }
                case "app-weixin": {
                    String unionid = r.str("unionid", "");
                    if (unionid.isEmpty()) return refused(400, "400", "微信授权失败");
                    JsonObject u = st.userByUnionid(unionid);
                    if (u != null) return RentServer.Reply.bare(200, st.loginBean(u));
                    JsonObject w = null;
                    for (JsonObject x : st.list("wechat")) if (s(x, "unionid").equals(unionid)) w = x;
                    JsonObject info = new JsonObject();
                    info.addProperty("id", State.UNBOUND);
                    info.addProperty("unionid", unionid);
                    info.addProperty("openid", s(w, "openid"));
                    info.addProperty("nickname", s(w, "nickname"));
                    info.addProperty("imgurl", s(w, "headimgurl"));
                    info.addProperty("gender", l(w, "sex"));
                    return RentServer.Reply.bare(200, State.loginBean(st.issuePendingToken(w != null ? w : info), info));
                }
                default:
                    return refused(400, "400", "不支持的授权类型");
            }
        });

        // api.weixin.qq.com stand-in: code -> access_token/openid, then the WeChat user
        srv.route("GET", "/sns/oauth2/access_token", r -> {
            String openid = st.spendWechatCode(r.param("code"));
            if (openid == null || !"authorization_code".equals(r.param("grant_type"))) return wechatError(40029, "invalid code");
            JsonObject w = st.wechatAccount(openid);
            JsonObject o = new JsonObject();
            o.addProperty("access_token", st.issueWechatToken(openid));
            o.addProperty("expires_in", 7200);
            o.addProperty("refresh_token", "wxrt-" + UUID.randomUUID());
            o.addProperty("openid", openid);
            o.addProperty("scope", "snsapi_userinfo");
            o.addProperty("unionid", s(w, "unionid"));
            return RentServer.Reply.bare(200, o);
        });
        srv.route("GET", "/sns/userinfo", r -> {
            String openid = st.wechatTokenOpenid(r.param("access_token"));
            if (openid == null || !openid.equals(r.param("openid"))) {
                return wechatError(40001, "invalid credential, access_token is invalid or not latest");
            }
            JsonObject o = State.without(st.wechatAccount(openid), "note");
            o.add("privilege", new JsonArray());
            return RentServer.Reply.bare(200, o);
        });

        // login = sign-in code, bind = bind or change a number, for = reset the password
        srv.route("POST", "api/sms", r -> {
            String mobile = r.need("mobile", "请输入手机号");
            String type = r.str("type", "");
            if (!mobile.matches(MOBILE)) throw new RentServer.ApiError("500", "手机号格式不正确");
            if (!type.equals("login") && !type.equals("bind") && !type.equals("for")) {
                throw new RentServer.ApiError("500", "验证码类型不正确");
            }
            if (type.equals("for") && st.userByMobile(mobile) == null) throw new RentServer.ApiError("404", "该手机号未注册");
            st.sendSms(mobile, type);
            return RentServer.Reply.ok(null, "验证码已发送");
        });

        srv.route("POST", "api/reset-password", r -> {
            String mobile = r.need("mobile", "请输入手机号");
            String pwd = r.need("password", "请输入密码");
            JsonObject u = st.userByMobile(mobile);
            if (u == null) throw new RentServer.ApiError("404", "该手机号未注册");
            if (!st.checkSms(mobile, "for", r.param("smsCode"))) throw new RentServer.ApiError("500", "验证码错误或已过期");
            u.addProperty("password", pwd);
            return RentServer.Reply.ok(null, "密码已重置");
        });

        // a WeChat user without an account binds a phone number (the pending token then signs in)
        srv.route("POST", "api/bind-mobile", r -> {
            String mobile = r.need("mobile", "请输入手机号");
            JsonObject pending = st.pendingWechat(r.token);
            String unionid = r.str("unionid", s(pending, "unionid"));
            if (unionid.isEmpty()) throw new RentServer.ApiError("500", "缺少微信授权信息");
            if (!mobile.matches(MOBILE)) throw new RentServer.ApiError("500", "手机号格式不正确");
            JsonObject u = st.userByMobile(mobile);
            if (u != null && !s(u, "unionid").isEmpty() && !s(u, "unionid").equals(unionid)) {
                throw new RentServer.ApiError("500", "该手机号已绑定其他微信");
            }
            JsonObject other = st.userByUnionid(unionid);
            if (other != null && other != u) throw new RentServer.ApiError("500", "该微信已绑定其他手机号");
            if (!st.checkSms(mobile, "bind", r.param("smsCode"))) throw new RentServer.ApiError("500", "验证码错误或已过期");
            if (u == null) {
                u = st.newUser(mobile);
                u.addProperty("gender", r.lng("gender", 0));
            }
            u.addProperty("unionid", unionid);
            u.addProperty("openid", r.str("openid", s(pending, "openid")));
            if (r.has("nickname") && s(u, "nickname").startsWith("用户")) u.addProperty("nickname", r.param("nickname"));
            if (r.has("headImg") && s(u, "imgurl").isEmpty()) u.addProperty("imgurl", r.param("headImg"));
            st.bindToken(r.token, l(u, "id"));
            return State.publicUser(u);
        });

        // the signed-in user (a foreign id answers 404: company codes belong to the order area)
        srv.route("GET", "api/web-user/{id}", r -> {
            JsonObject me = r.user();
            if (!String.valueOf(l(me, "id")).equals(r.param("id"))) throw new RentServer.ApiError("404", "用户不存在");
            return State.publicUser(me);
        });

        // profile and identity documents (the account goes to status 1 审核中)
        srv.route("PUT", "api/web-user/{id}", r -> {
            JsonObject me = r.user();
            if (!String.valueOf(l(me, "id")).equals(r.param("id"))) throw new RentServer.ApiError("500", "无权修改该用户");
            if (r.has("email") && !r.param("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new RentServer.ApiError("500", "邮箱格式不正确");
            if (r.has("cityCode") && st.address(r.param("cityCode")) == null) throw new RentServer.ApiError("500", "地区不存在");
            for (String k : new String[]{"nickname", "address", "imgurl", "birthday", "name", "cardtype", "idcard", "sfzrx", "sfzgh", "jszz"}) {
                if (r.has(k)) me.addProperty(k, r.param(k));
            }
            if (r.has("gender")) me.addProperty("gender", r.lng("gender", 0));
            if (r.has("email")) {
                me.addProperty("eamil", r.param("email"));
                me.addProperty("email", r.param("email"));
            }
            if (r.has("cityCode")) {
                me.addProperty("cityCode", r.param("cityCode"));
                me.addProperty("cityName", st.addressName(r.param("cityCode")));
            }
            if (r.has("idcard") || r.has("sfzrx") || r.has("jszz")) me.addProperty("status", 1);
            return State.publicUser(me);
        });

        // both numbers prove their SMS code (type bind); the new one must be free
        srv.route("PUT", "api/modify-mobile", r -> {
            JsonObject me = r.user();
            String old = r.need("mobile", "请输入原手机号"), neu = r.need("mobile1", "请输入新手机号");
            if (!old.equals(s(me, "mobile"))) throw new RentServer.ApiError("500", "原手机号不正确");
            if (!neu.matches(MOBILE)) throw new RentServer.ApiError("500", "新手机号格式不正确");
            if (neu.equals(old)) throw new RentServer.ApiError("500", "新手机号不能与原手机号相同");
            if (st.userByMobile(neu) != null) throw new RentServer.ApiError("500", "新手机号已被注册");
            if (!st.smsValid(old, "bind", r.param("smsCode"))) throw new RentServer.ApiError("500", "原手机号验证码错误或已过期");
            if (!st.smsValid(neu, "bind", r.param("smsCode1"))) throw new RentServer.ApiError("500", "新手机号验证码错误或已过期");
            st.checkSms(old, "bind", r.param("smsCode"));
            st.checkSms(neu, "bind", r.param("smsCode1"));
            me.addProperty("mobile", neu);
            return RentServer.Reply.ok(null, "手机号已更换");
        });

        // the account and its tokens are gone; the number can register again by SMS
        srv.route("POST", "api/logoff", r -> {
            long uid = r.uid();
            st.revokeTokens(uid);
            st.removeWhere("users", u -> l(u, "id") == uid);
            st.removeWhere("userCoupons", c -> l(c, "uid") == uid);
            st.removeWhere("messages", m -> l(m, "uid") == uid);
            return RentServer.Reply.ok(null, "注销成功");
        });

        // BaseTakePhotoActivity.uploadFile: multipart, any one file part -> the stored file's relative URL
        srv.route("POST", "api/upload", r -> {
            r.user();
            if (r.files.isEmpty()) throw new RentServer.ApiError("500", "请选择上传的文件");
            String part = r.files.keySet().iterator().next();
            String name = r.fileNames.get(part);
            String ext = name != null && name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".jpg";
            String url = "upload/" + LocalDate.now().format(State.DATE).replace("-", "") + "/"
                    + UUID.randomUUID().toString().substring(0, 12) + ext;
            st.uploads.put(url, r.files.get(part));
            return url;
        });
    }

    private static RentServer.Reply refused(int http, String code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.addProperty("error", http == 401 ? "invalid_client" : "invalid_grant");
        o.addProperty("error_description", msg);
        return RentServer.Reply.bare(http, o);
    }

    private static RentServer.Reply wechatError(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("errcode", code);
        o.addProperty("errmsg", msg);
        return RentServer.Reply.bare(200, o);
    }
}
