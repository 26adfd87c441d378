// Part of the stand-in for the app's own backend (see StubServer.java): boxes, mall, stash and lottery.
package stubserver;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import stubserver.Model.*;
import stubserver.StubServer.Fail;
import stubserver.StubServer.Pay;
import stubserver.StubServer.Req;

import static stubserver.StubServer.DAY;
import static stubserver.StubServer.MIN;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.page;
import static stubserver.StubServer.time;
import static stubserver.StubServer.with;

/** Blind boxes (lists, pools, flash sales, trial, purchase and opening), favourites, mall, stash and the lottery wheel. */
final class ShopApi {
    private static final List<String> SPECIAL = Arrays.asList("shake", "suipianchoujiang", "duijue");
    private final StubServer s;

    ShopApi(StubServer s) {
        this.s = s;
        boxes();
        favourites();
        mall();
        buying();
        stash();
        lottery();
    }

    private static boolean newbie(Box b) { return b.categoryCode.contains("newbieDiscount"); }

    private static boolean eligible(User u, long now) {
        return u != null && u.discountAt > 0 && now < u.discountAt + DAY && !u.newbieBought;
    }

    private Object boxBean(Box b, User u) { return with(b, "userFavor", u != null && u.favBoxes.contains(b.id) ? 1 : 0); }

    private Object skuBean(Sku k, User u) { return with(k, "userFavor", u != null && u.favSkus.contains(k.skuSn) ? 1 : 0); }

    private Sku sku(String skuSn) {
        Sku k = skuSn == null ? null : s.skus.get(skuSn);
        if (k == null) throw new Fail("商品不存在");
        return k;
    }

    // ---------------------------------------------------------------- boxes

    private void boxes() {
        s.on("mysteryBoxes/getAllCategory", false, r -> {
            List<Category> l = new ArrayList<>();
            for (Category c : s.seed.categories) if (!SPECIAL.contains(c.code) && !c.code.contains("newbieDiscount")) l.add(c);
            return l;
        });
        s.on("mysteryBoxes/getListPage", false, r -> {
            String cat = r.s("categoryCode");
            List<Box> l = new ArrayList<>();
            for (Box b : s.boxes.values()) {
                boolean shown = cat == null || cat.isEmpty() ? !SPECIAL.contains(b.categoryCode) : b.categoryCode.equals(cat);
                if (shown && (!newbie(b) || eligible(r.u, r.now))) l.add(b);
            }
            l.sort(Comparator.comparing(b -> !newbie(b)));
            List<Object> out = new ArrayList<>();
            for (Box b : page(l, r)) out.add(boxBean(b, r.u));
            return out;
        });
        s.on("mysteryBoxes/getBoxesDetailById", false, r -> obj("saleCount", s.box(r.i("boxesId")).saleCount));
        s.on("mysteryBoxes/getBoxesDetailByName", false, r -> {
            String name = r.need("name", "缺少盲盒名称");
            for (Box b : s.boxes.values()) if (b.name.equals(name)) return boxBean(b, r.u);
            return null;
        });
        s.on("mysteryBoxes/getListByBoxesId", false, r -> s.box(r.i("boxesId")).pool);
        s.on("mysteryBoxes/getBoxesDiscountById", false, r -> {
            Box b = s.box(r.i("boxesId"));
            if (b.price5 <= 0) return null;
            ZonedDateTime now = ZonedDateTime.ofInstant(Instant.ofEpochMilli(r.now), StubServer.ZONE);
            long left = Duration.between(now, now.toLocalDate().plusDays(1).atStartOfDay(StubServer.ZONE)).getSeconds();
            return obj("boxesId", b.id, "dueTime", (int) left, "price5", b.price5, "price10", b.price10);
        });
        s.on("mysteryBoxes/testOpenBoxes", true, r -> {
            Box b = s.box(r.i("boxesId"));
            if (SPECIAL.contains(b.categoryCode)) throw new Fail("该盲盒不支持试玩");
            if (r.u.tried.contains(b.id)) throw new Fail("每个盲盒只能免费试玩一次");
            PoolItem it = draw(b, false);
            if (it == null) throw new Fail("奖池已空");
            r.u.tried.add(b.id);
            return item(it, 0, r.now);
        });
        s.on("mysteryBoxes/getFeedbackListPage", false, r -> {
            int boxId = r.i("boxesId");
            List<Feedback> l = new ArrayList<>();
            for (Feedback f : s.seed.feedback) if (f.boxesId == boxId && (f.at == 0 || r.now - f.at >= 10 * MIN)) l.add(f);
            return page(l, r);
        });
        s.on("mysteryBoxes/saveFeedback", true, r -> {
            Box b = s.box(r.i("boxesId"));
            Feedback f = new Feedback();
            f.content = r.need("content", "请输入内容");
            if (f.content.length() > 100) throw new Fail("内容不能超过100个字");
            f.id = s.id();
            f.boxesId = b.id;
            f.nickname = r.u.nickname;
            f.avatar = r.u.avatar;
            f.at = r.now;
            f.createTime = time(r.now);
            s.seed.feedback.add(0, f);
            return null;
        });
        s.on("mysteryBoxes/getShakeTipsList", false, r -> page(s.seed.winners, r));
    }

    /** Picks a pool entry by its weight among those still in stock; take=true uses one up. */
    private PoolItem draw(Box b, boolean take) {
        int total = 0;
        for (PoolItem it : b.pool) if (it.qty > 0) total += it.rate;
        if (total <= 0) return null;
        int n = s.rnd.nextInt(total);
        for (PoolItem it : b.pool) {
            if (it.qty <= 0) continue;
            if ((n -= it.rate) < 0) {
                if (take) it.qty--;
                return it;
            }
        }
        return null;
    }

    /** MyBoxesHistoryBean for a drawn pool entry. */
    private StashItem item(PoolItem it, int id, long now) {
        Sku k = s.skus.get(it.skuSn);
        StashItem si = new StashItem();
        si.id = id;
        si.skuSn = it.skuSn;
        si.title = it.title;
        si.imgUrl = it.imgUrl;
        si.imgUrlList = k == null ? it.imgUrl : k.imgUrlList;
        si.attributeList = it.attributeList;
        si.retailPrice = it.retailPrice;
        si.transferIntegral = k == null ? 0 : k.transferIntegral;
        si.tagName = it.tagName;
        si.createdTime = time(now);
        si.at = now;
        return si;
    }

    // ---------------------------------------------------------------- favourites

    private void favourites() {
        s.on("mysteryBoxes/checkFavor", true, r -> r.u.favBoxes.contains(r.i("boxesId")) ? 1 : null);
        s.on("mysteryBoxes/saveFavor", true, r -> {
            r.u.favBoxes.add(s.box(r.i("boxesId")).id);
            return null;
        });
        s.on("mysteryBoxes/removeFavor", true, r -> {
            if (!r.u.favBoxes.remove(r.i("boxesId"))) throw new Fail("该盲盒未收藏");
            return null;
        });
        s.on("mysteryBoxes/getListPageFavor", true, r -> {
            List<Object> out = new ArrayList<>();
            for (int id : page(StubServer.reversed(r.u.favBoxes), r)) out.add(boxBean(s.boxes.get(id), r.u));
            return out;
        });
        s.on("productSpecs/checkFavor", true, r -> r.u.favSkus.contains(r.s("skuSn")) ? 1 : null);
        s.on("productSpecs/saveFavor", true, r -> {
            r.u.favSkus.add(sku(r.s("skuSn")).skuSn);
            return null;
        });
        s.on("productSpecs/removeFavor", true, r -> {
            if (!r.u.favSkus.remove(r.s("skuSn"))) throw new Fail("该商品未收藏");
            return null;
        });
        s.on("productSpecs/getListPageFavor", true, r -> {
            List<Object> out = new ArrayList<>();
            for (String sn : page(StubServer.reversed(r.u.favSkus), r)) out.add(skuBean(s.skus.get(sn), r.u));
            return out;
        });
    }

    // ---------------------------------------------------------------- mall

    private void mall() {
        s.on("productSpecs/getListPage", false, r -> {
            String title = r.s("title"), order = r.s("orderType");
            List<Sku> l = new ArrayList<>();
            for (Sku k : s.skus.values()) if (k.mall && (title == null || k.title.contains(title.trim()) || k.skuSn.equalsIgnoreCase(title.trim()))) l.add(k);
            if ("retailPriceAsc".equals(order)) l.sort(Comparator.comparingInt(k -> k.retailPrice));
            if ("retailPriceDesc".equals(order)) l.sort(Comparator.comparingInt((Sku k) -> k.retailPrice).reversed());
            List<Object> out = new ArrayList<>();
            for (Sku k : page(l, r)) out.add(skuBean(k, r.u));
            return out;
        });
        s.on("productSpecs/getBySkuSn", false, r -> sku(r.s("skuSn")));
        s.on("productSpecs/getById", false, r -> {
            Sku k = s.skuById(r.i("id"));
            if (k == null) throw new Fail("商品不存在");
            return k;
        });
    }

    // ---------------------------------------------------------------- buying and opening boxes

    private void buying() {
        s.on("orderBoxesPay/wxPay", true, r -> s.wxParams(boxPay(r)));
        s.on("orderBoxesPay/alipay", true, r -> s.aliParams(boxPay(r)));
        s.on("orderBoxesPay/getWinProduct", true, r -> {
            Pay p = s.pays.get(r.need("orderNo", "缺少订单号"));
            if (p == null || p.user != r.u || !"box".equals(p.kind)) throw new Fail("订单不存在");
            if (!p.paid) throw new Fail("订单未支付");
            return p.won;
        });
    }

    private Pay boxPay(Req r) {
        User u = r.u;
        Box b = s.box(r.i("boxesId"));
        int qty = r.i("qty"), source = r.i("source");
        if ("suipianchoujiang".equals(b.categoryCode)) throw new Fail("该盲盒不可购买");
        if (qty < 1 || qty > 10) throw new Fail("购买数量不正确");
        if (r.i("price") != b.price) throw new Fail("盲盒价格已变动,请刷新后重试");
        if (newbie(b) && !eligible(u, r.now)) throw new Fail(u.newbieBought ? "新人特惠仅限购买一次" : "请先领取新人特惠(24小时内有效)");
        if (newbie(b) && qty != 1) throw new Fail("新人特惠盲盒限购1个");
        int left = 0;
        for (PoolItem it : b.pool) left += it.qty;
        if (left < qty) throw new Fail("奖池剩余数量不足,请减少数量");
        boolean flash = b.price5 > 0 && (qty == 5 || qty == 10);
        int amount = flash ? (qty == 5 ? b.price5 : b.price10) : b.price * qty;
        Prize voucher = flash ? null : s.bestPrize(u, "discountAmount");
        if (voucher != null) amount = amount * voucher.value / 100;
        else if ((voucher = s.bestPrize(u, "amount")) != null) amount -= voucher.value;
        Prize used = voucher;
        Pay p = s.newPay(u, "box", amount, null);
        p.onPaid = () -> open(p, b, qty, source, used);
        return p;
    }

    /** What paying for boxes does: draws into the stash, counts paid boxes (3 = one wheel draw), uses the voucher. */
    private void open(Pay p, Box b, int qty, int source, Prize voucher) {
        User u = p.user;
        long now = s.now();
        if (voucher != null && voucher.state == 0) voucher.state = 1;
        if (newbie(b)) u.newbieBought = true;
        for (int i = 0; i < qty; i++) {
            PoolItem it = draw(b, true);
            if (it == null) break;
            StashItem si = item(it, s.id(), now);
            u.stash.add(0, si);
            p.won.add(si);
            if (source == 2 || "shake".equals(b.categoryCode)) {
                Winner w = new Winner();
                w.nickname = u.nickname.charAt(0) + "*" + u.nickname.substring(u.nickname.length() - 1);
                w.avatar = u.avatar;
                w.title = it.title;
                w.createTime = time(now);
                s.seed.winners.add(0, w);
            }
        }
        b.saleCount += p.won.size();
        int before = u.payBoxesCount;
        u.payBoxesCount += p.won.size();
        u.lotteryCount += u.payBoxesCount / 3 - before / 3;
        s.progress(u, "openBox", p.won.size(), now);
    }

    // ---------------------------------------------------------------- stash, history, exchange

    private void stash() {
        s.on("orderBoxesPay/getWarehouseList", true, r -> {
            String title = r.s("title");
            int min = r.i("minPrice"), max = r.i("maxPrice");
            LocalDate from = date(r.s("startTime")), to = date(r.s("endTime"));
            List<StashItem> l = new ArrayList<>();
            for (StashItem it : r.u.stash) {
                LocalDate d = StubServer.day(it.at);
                if (it.state != 0 || title != null && !title.isEmpty() && !it.title.contains(title.trim())) continue;
                if ((min != 0 || max != 0) && (it.retailPrice < min || it.retailPrice > max)) continue;
                if (from != null && d.isBefore(from) || to != null && d.isAfter(to)) continue;
                l.add(it);
            }
            return page(l, r);
        });
        s.on("orderBoxesPay/getListPage", true, r -> {
            String state = r.s("state");
            List<StashItem> l = new ArrayList<>();
            for (StashItem it : r.u.stash) if (state == null || state.isEmpty() || it.state == r.i("state")) l.add(it);
            return page(l, r);
        });
        s.on("orderBoxesPay/exchangeIntegral", true, r -> exchange(r.u, List.of(stashItem(r.u, r.i("id"))), r.now));
        s.on("orderBoxesPay/exchangeIntegralList", true, r -> {
            List<StashItem> l = new ArrayList<>();
            for (String id : r.need("list", "请选择要兑换的商品").split(",")) {
                try {
                    StashItem it = stashItem(r.u, Integer.parseInt(id.trim()));
                    if (!l.contains(it)) l.add(it);
                } catch (NumberFormatException e) {
                    throw new Fail("商品编号不正确: " + id);
                }
            }
            return exchange(r.u, l, r.now);
        });
        s.on("orderBoxesPay/exchangeIntegralByPrize", true, r -> {
            int id = r.i("id");
            Prize p = r.u.prizes.stream().filter(x -> x.id == id && "product".equals(x.type)).findFirst().orElseThrow(() -> new Fail("奖品不存在"));
            if (p.state != 0) throw new Fail(p.state == 1 ? "奖品已提货或已兑换" : "奖品已过期");
            Sku k = s.skuById(p.productSpecsId);
            p.state = 1;
            s.credit(r.u, k.transferIntegral, "奖品兑换积分: " + k.title, r.now);
            return k.transferIntegral;
        });
    }

    private static LocalDate date(String v) {
        if (v == null || v.trim().isEmpty()) return null;
        String[] p = v.trim().split("-");
        try {
            return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2].substring(0, Math.min(2, p[2].length())).trim()));
        } catch (RuntimeException e) {
            throw new Fail("日期格式不正确: " + v);
        }
    }

    static StashItem stashItem(User u, int id) {
        for (StashItem it : u.stash) {
            if (it.id != id) continue;
            if (it.state != 0) throw new Fail("「" + it.title + "」已提货或已兑换");
            return it;
        }
        throw new Fail("仓库中没有该商品");
    }

    private Object exchange(User u, List<StashItem> items, long now) {
        int total = 0;
        for (StashItem it : items) {
            it.state = 3;
            total += it.transferIntegral;
            s.credit(u, it.transferIntegral, "商品兑换积分: " + it.title, now);
        }
        return total;
    }

    // ---------------------------------------------------------------- lottery wheel

    private void lottery() {
        s.on("mysteryBoxes/openLottery", true, r -> {
            User u = r.u;
            Box b = s.box(r.i("boxesId"));
            if (!"suipianchoujiang".equals(b.categoryCode)) throw new Fail("该盲盒不支持抽奖");
            if (u.lotteryCount <= 0) throw new Fail("抽奖次数不足,每开3个付费盲盒可得1次抽奖");
            PoolItem it = draw(b, true);
            if (it == null) throw new Fail("奖品已抽完");
            u.lotteryCount--;
            if ("again".equals(it.type)) u.lotteryCount++;
            else if ("product".equals(it.type)) s.grant(u, "product", it.title, 0, it.imgUrl, s.skus.get(it.skuSn).id, r.now, r.now + 30 * DAY);
            else if (!"none".equals(it.type)) s.grant(u, it.type, it.title, it.value, it.imgUrl, 0, r.now, r.now + 7 * DAY);
            return obj("title", it.title, "imgUrl", it.imgUrl, "type", it.type);
        });
    }
}
