// Stand-in for the app's backend (replacement server, not the app's code): account and message routes.
package server;

import com.google.gson.JsonObject;

/** user/destroy, user/set/password and guest/getPushMessage. */
final class Account {
    private Account() {
    }

    static void register(Api api) {
        Store store = api.store;
        // deletes the user of the token, with all its tokens
        api.routes.put("/api/user/destroy", r -> {
            Store.User u = store.byAuthorization(r.authorization);
            if (u == null) return Api.fail(401, "请先登录");
            store.delete(u);
            return Api.ok(null, "账号已注销");
        });
        // sets the password of the phone's user once its SMS code is right
        api.routes.put("/api/user/set/password", r -> {
            String phone = r.param("phone");
            String password = r.param("password");
            if (!Api.isPhone(phone)) return Api.fail(500, "请输入正确的手机号");
            if (password == null || password.isEmpty()) return Api.fail(500, "请输入密码");
            if (!store.useSms(phone, r.param("smsCode"))) return Api.fail(500, "验证码错误");
            store.setPassword(phone, password);
            return Api.ok(null, "密码设置成功");
        });
        // system messages, as MessageBean.DataBean, newest first
        api.routes.put("/api/guest/getPushMessage", r -> Api.ok(api.app.get("messages")));
    }
}
