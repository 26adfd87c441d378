// Part of the stand-in for the app's own backend (see StubServer.java): accounts, points, check-in and messages.
package stubserver;

import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import stubserver.Model.*;
import stubserver.StubServer.Fail;
import stubserver.StubServer.Pay;
import stubserver.StubServer.Req;
import stubserver.StubServer.Sms;

import static stubserver.StubServer.DAY;
import static stubserver.StubServer.MIN;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.page;
import static stubserver.StubServer.time;

/** Account, profile, addresses, points, vouchers, check-in/tasks, messages, feedback and upload credentials. */
final class UserApi {
    private static final String MOBILE = "^1[3-9]\\d{9}$";
    private final StubServer s;

    UserApi(StubServer s) {
        this.s = s;
        s.on("smsSend", false, this::smsSend);
        s.on("user/login", false, this::login);
        s.on("user/tokenLogin", true, r -> loginInfo(r.u, r.token));
        s.on("user/activate", false, r -> {
            String device = r.h.getFirst("deviceId");
            if (!s.devices.contains(device)) s.devices.add(device);
            return null;
        });
        s.on("user/getById", true, r -> r.u);
        s.on("user/saveUserInfoVerify", true, this::saveProfile);
        s.on("user/checkUserInfoVerify", true, r -> r.u.pendingAt > 0 ? 1 : 0);
        s.on("user/accountDelete", true, this::deleteAccount);
        s.on("member/logout", true, r -> {
            s.byToken.remove(r.token);
            return null;
        });
        s.on("banner/getAll", false, r -> s.seed.banners);
        s.on("stsCert", true, r -> obj("accessKeyId", "STS." + UUID.randomUUID().toString().replace("-", "").substring(0, 20),
                "accessKeySecret", UUID.randomUUID().toString().replace("-", ""), "securityToken", UUID.randomUUID() + "." + r.u.id,
                "expiration", Instant.ofEpochMilli(r.now + 60 * MIN).toString(), "bucketName", StubServer.BUCKET,
                "endpoint", s.url() + "oss", "path", "upload/" + r.u.id + "/"));
        s.on("user/saveFeedback", true, r -> {
            String content = r.need("content", "请输入反馈内容"), contact = r.need("contact", "请输入联系方式");
            s.feedbacks.add(new String[]{String.valueOf(r.u.id), content, contact, time(r.now)});
            s.message(r.u, "反馈已收到", "感谢您的反馈,我们会尽快处理:" + content, r.now);
            return null;
        });
        s.on("systemMessage/getListPage", true, r -> {
            List<Message> all = new ArrayList<>(s.seed.messages);
            all.addAll(r.u.inbox);
            all.sort(Comparator.comparingInt((Message m) -> m.id).reversed());
            return page(all, r);
        });
        addresses();
        points();
        prizes();
        tasks();
    }

    private Object smsSend(Req r) {
        String mobile = r.need("mobile", "请输入手机号");
        if (!mobile.matches(MOBILE)) throw new Fail("请输入正确的手机号");
        Sms old = s.sms.get(mobile);
        if (old != null && r.now - old.at < MIN) throw new Fail("验证码发送过于频繁,请" + (60 - (r.now - old.at) / 1000) + "秒后再试");
        Sms sms = new Sms();
        sms.code = String.format("%04d", s.rnd.nextInt(10000));
        sms.at = r.now;
        s.sms.put(mobile, sms);
        System.out.println("[StubServer] SMS code for " + mobile + ": " + sms.code);
        return null;
    }

    private Object login(Req r) {
        String mobile = r.need("mobile", "请输入手机号"), code = r.need("code", "请输入验证码");
        if (!mobile.matches(MOBILE)) throw new Fail("请输入正确的手机号");
        Sms sms = s.sms.get(mobile);
        if (sms == null || !sms.code.equals(code)) throw new Fail("验证码错误");
        if (r.now - sms.at > 5 * MIN) throw new Fail("验证码已过期,请重新获取");
        s.sms.remove(mobile);
        User u = s.byMobile.get(mobile);
        if (u == null) {
            u = new User();
            u.id = s.userId();
            u.mobile = mobile;
            u.nickname = "奇趣" + mobile.substring(7);
            u.avatar = s.img("avatar-" + u.id);
            s.byMobile.put(mobile, u);
            s.message(u, "欢迎加入奇趣盲盒", "新人特惠已为您准备好,快去首页领取吧!", r.now);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        s.byToken.put(token, u);
        return loginInfo(u, token);
    }

    /** LoginInfoBean. */
    private static Object loginInfo(User u, String token) {
        return obj("token", token, "userId", u.id, "avatar", u.avatar, "nickname", u.nickname, "mobile", u.mobile);
    }

    private Object saveProfile(Req r) {
        String avatar = r.s("avatar"), nickname = r.s("nickname");
        if (r.u.pendingAt > 0) throw new Fail("资料正在审核中,请耐心等待");
        if ((avatar == null || avatar.isEmpty()) && (nickname == null || nickname.trim().isEmpty())) throw new Fail("请修改头像或昵称后再提交");
        if (nickname != null && nickname.trim().length() > 16) throw new Fail("昵称不能超过16个字");
        r.u.pendingAvatar = avatar == null || avatar.isEmpty() ? null : avatar;
        r.u.pendingNickname = nickname == null || nickname.trim().isEmpty() ? null : nickname.trim();
        r.u.pendingAt = r.now;
        return null;
    }

    private Object deleteAccount(Req r) {
        s.byMobile.remove(r.u.mobile);
        s.byToken.values().removeIf(u -> u == r.u);
        s.sms.remove(r.u.mobile);
        return null;
    }

    // ---------------------------------------------------------------- addresses

    private void addresses() {
        s.on("userAddress/getListPage", true, r -> {
            List<Address> l = new ArrayList<>(r.u.addresses);
            l.sort(Comparator.comparingInt((Address a) -> a.isDefault).thenComparingInt(a -> a.id).reversed());
            return page(l, r);
        });
        s.on("userAddress/save", true, r -> {
            if (r.u.addresses.size() >= 20) throw new Fail("最多只能添加20个收货地址");
            Address a = new Address();
            a.id = s.id();
            fill(a, r);
            r.u.addresses.add(a);
            return a.id;
        });
        s.on("userAddress/updateById", true, r -> {
            Address a = address(r.u, r.i("id"));
            fill(a, r);
            return a.id;
        });
        s.on("userAddress/removeById", true, r -> {
            Address a = address(r.u, r.i("id"));
            r.u.addresses.remove(a);
            if (a.isDefault == 1 && !r.u.addresses.isEmpty()) r.u.addresses.get(r.u.addresses.size() - 1).isDefault = 1;
            return null;
        });
    }

    static Address address(User u, int id) {
        for (Address a : u.addresses) if (a.id == id) return a;
        throw new Fail("地址不存在");
    }

    private static void fill(Address a, Req r) {
        String mobile = r.need("mobile", "请输入手机号");
        if (!mobile.matches(MOBILE)) throw new Fail("请输入正确的手机号");
        a.receiver = r.need("receiver", "请输入收货人");
        a.detailAddress = r.need("detailAddress", "请输入详细地址");
        a.province = r.need("province", "请选择所在地区");
        a.city = r.s("city");
        a.county = r.s("county");
        a.street = r.s("street");
        a.mobile = mobile;
        a.provinceId = r.i("provinceId");
        a.cityId = r.i("cityId");
        a.countyId = r.i("countyId");
        a.streetId = r.i("streetId");
        a.isDefault = r.i("isDefault") == 1 || r.u.addresses.isEmpty() || r.u.addresses.size() == 1 && r.u.addresses.contains(a) ? 1 : 0;
        if (a.isDefault == 1) for (Address o : r.u.addresses) if (o != a) o.isDefault = 0;
    }

    // ---------------------------------------------------------------- points

    private void points() {
        s.on("user/getIntegralListPage", true, r -> page(r.u.ledger, r));
        s.on("orderIntegralPay/getIntegralConfigList", false, r -> s.seed.recharges);
        s.on("orderIntegralPay/wxPay", true, r -> s.wxParams(recharge(r)));
        s.on("orderIntegralPay/alipay", true, r -> s.aliParams(recharge(r)));
    }

    private Pay recharge(Req r) {
        int id = r.i("integralConfigId");
        Recharge c = s.seed.recharges.stream().filter(x -> x.id == id).findFirst().orElseThrow(() -> new Fail("充值档位不存在"));
        User u = r.u;
        Pay[] p = new Pay[1];
        p[0] = s.newPay(u, "integral", c.amount, () -> {
            long now = s.now();
            s.credit(u, c.integral + c.reward, "积分充值 ¥" + c.amount + (c.reward > 0 ? "(赠送" + c.reward + ")" : ""), now);
            s.message(u, "积分充值成功", "订单" + p[0].orderNo + "已到账" + (c.integral + c.reward) + "积分。", now);
            s.progress(u, "recharge", 1, now);
        });
        return p[0];
    }

    // ---------------------------------------------------------------- vouchers, new-user offer

    private void prizes() {
        s.on("user/getUserPrize", true, r -> {
            Prize p = s.bestPrize(r.u, r.need("type", "缺少券类型"));
            return p == null ? null : obj("id", p.id, "type", p.type, "state", p.state, "prize", p.value);
        });
        s.on("user/getUserPrizeListPage", true, r -> {
            boolean history = r.i("state") != 0;
            List<Prize> l = new ArrayList<>();
            for (Prize p : r.u.prizes) if ((p.state != 0) == history) l.add(p);
            return page(l, r);
        });
        s.on("user/checkDiscount", true, r -> r.u.discountAt == 0 ? 1 : 0);
        s.on("user/receiveDiscount", true, r -> {
            if (r.u.discountAt != 0) throw new Fail("您已领取过新人特惠");
            r.u.discountAt = r.now;
            for (NewbiePrize n : s.seed.newbiePrizes) s.grant(r.u, n.type, n.title, n.value, null, 0, r.now, r.now + DAY);
            return null;
        });
        s.on("user/getDiscountDueTime", true, r -> r.u.discountAt == 0 ? 0 : (int) Math.max(0, (r.u.discountAt + DAY - r.now) / 1000));
    }

    // ---------------------------------------------------------------- check-in and tasks

    private void tasks() {
        s.on("user/signIn", true, r -> {
            User u = r.u;
            LocalDate today = StubServer.day(r.now);
            if (today.toString().equals(u.signDay)) return obj("showPopup", 0, "award", u.signAward, "days", u.streak);
            u.streak = today.minusDays(1).toString().equals(u.signDay) ? u.streak + 1 : 1;
            u.signDay = today.toString();
            u.signAward = 5 * Math.min(u.streak, 7);
            s.credit(u, u.signAward, "每日签到(连续" + u.streak + "天)", r.now);
            s.progress(u, "signIn", 1, r.now);
            return obj("showPopup", 1, "award", u.signAward, "days", u.streak);
        });
        s.on("user/queryTask", true, r -> {
            List<Object> l = new ArrayList<>();
            for (Task t : s.seed.tasks) {
                TaskState ts = r.u.tasks.getOrDefault(t.id, new TaskState());
                String end = "-1".equals(ts.state) ? "领取后" + t.days + "天内完成" : "1".equals(ts.state) ? "已完成" : "截止" + time(ts.endAt);
                l.add(obj("id", t.id, "taskName", t.taskName, "award", t.award, "endTime", end, "state", ts.state,
                        "progress", ts.progress, "target", t.target));
            }
            return l;
        });
        s.on("user/activateTask", true, r -> {
            int id = r.i("id");
            Task t = s.seed.tasks.stream().filter(x -> x.id == id).findFirst().orElseThrow(() -> new Fail("任务不存在"));
            TaskState ts = r.u.tasks.computeIfAbsent(t.id, k -> new TaskState());
            if (!"-1".equals(ts.state)) throw new Fail("1".equals(ts.state) ? "任务已完成" : "任务已领取");
            ts.state = "0";
            ts.progress = 0;
            ts.endAt = r.now + t.days * DAY;
            return null;
        });
    }
}
