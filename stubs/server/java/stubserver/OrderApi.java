// Part of the stand-in for the app's own backend (see StubServer.java): delivery orders and after-sale.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.Model.*;
import stubserver.StubServer.Fail;
import stubserver.StubServer.Pay;
import stubserver.StubServer.Req;

import static stubserver.StubServer.DAY;
import static stubserver.StubServer.HOUR;
import static stubserver.StubServer.MIN;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.page;
import static stubserver.StubServer.time;

/**
 * Delivery orders (take-out from stash or prizes, mall redemption), freight, tracking, reminders and after-sale.
 * Orders move on with the server clock: 0 → 1 after a minute, 2 after 30 min, shipped (3) after 2 h, completed (4) 2 days later.
 */
final class OrderApi {
    static final int FREIGHT = 12;
    private final StubServer s;

    OrderApi(StubServer s) {
        this.s = s;
        // The handlers below are registered on the shared server under their paths; each lambda's
        // return value is the answer and a thrown Fail ends the request. The type must be 1 or 2,
        // but the fee depends only on qty: qty 2 gives 12, qty 3 gives 0.
        s.on("orderDelivery/getExpressFee", true, r -> {
            int type = r.i("type");
            if (type != 1 && type != 2) throw new Fail("运费类型不正确");
            return freight(r.i("qty"));
        });
        s.on("orderDelivery/submit", true, this::submit);
        s.on("orderDelivery/getListPage", true, this::list);
        // The delete is soft: it only sets the deleted flag. Every line sharing the order number
        // that is completed (4) or has finished after-sale (7) is flagged. Lines of that number in
        // other states stay, and the count of flagged lines is returned.
        s.on("orderDelivery/delete", true, r -> {
            String no = r.need("orderNo", "缺少订单号");
            int n = 0;
            for (Order o : r.u.orders) {
                if (!o.deleted && o.orderNo.equals(no) && (o.state == 4 || o.state == 7)) {
                    o.deleted = true;
                    n++;
                }
            }
            if (n == 0) throw new Fail("订单不存在或尚未完成,不能删除");
            return n;
        });
        s.on("orderDelivery/getTrackList", true, r -> track(r.u, r.need("logisticsCode", "缺少物流单号"), r.now));
        s.on("orderDelivery/getOrderProductQty", true, r -> {
            // States 0 to 2 count as waiting, 3 as shipped and 6 as in after-sale. Completed (4)
            // and closed after-sale (7) lines are in none of the counts.
            int wait = 0, shipped = 0, after = 0;
            for (Order o : r.u.orders) {
                if (o.deleted) continue;
                if (o.state <= 2) wait++;
                else if (o.state == 3) shipped++;
                else if (o.state == 6) after++;
            }
            return obj("waitDeliverQty", wait, "waitReceivedQty", shipped, "afterSalesQty", after);
        });
        s.on("orderDelivery/deliveryRemind", true, r -> {
            Order o = null;
            // The loop does not break, so the last match in the list wins. Orders are inserted at
            // index 0, so that is the oldest undeleted line with this order number and skuSn.
            for (Order x : r.u.orders) if (x.orderNo.equals(r.s("orderNo")) && x.skuSn.equals(r.s("skuSn")) && !x.deleted) o = x;
            if (o == null) throw new Fail("订单不存在");
            if (o.state >= 3) throw new Fail("订单已发货,无需提醒");
            // The limit is a rolling 24 hours from the last reminder, not a calendar day.
            if (o.remindAt > 0 && r.now - o.remindAt < DAY) throw new Fail("今天已经提醒过了,请耐心等待");
            o.remindAt = r.now;
            return null;
        });
        afterSale();
    }

    /**
     * Shipping is free from three items up; fewer items pay the flat FREIGHT.
     */
    static int freight(int qty) { return qty >= 3 ? 0 : FREIGHT; }

    private Order order(User u, int id) {
        // Deleted lines are treated as absent, so they cannot be looked up for after-sale.
        for (Order o : u.orders) if (o.id == id && !o.deleted) return o;
        throw new Fail("订单不存在");
    }

    // ---------------------------------------------------------------- submit

    private Object submit(Req r) {
        User u = r.u;
        int source = r.i("source"), qty = r.i("qty");
        String payWay = r.s("payWay"), remark = r.s("remark") == null ? "" : r.s("remark").trim();
        Address a = null;
        // If several addresses share the id, the last one in the list is used.
        for (Address x : u.addresses) if (x.id == r.i("addressId")) a = x;
        if (a == null) throw new Fail("请先选择收货地址");
        if (!"wxPay".equals(payWay) && !"alipay".equals(payWay)) throw new Fail("请选择支付方式");
        String list = r.need("productList", "请选择要提货的商品");
        List<Sku> skus = new ArrayList<>();
        List<Object> refs = new ArrayList<>();
        // Source 1 takes stash items whose ids are joined by ';'. Source 2 redeems qty of one mall
        // SKU, named by its skuSn. Source 3 takes out one product prize by id. For sources 1 and
        // 3, refs holds one entry per SKU at the same index, which place relies on.
        if (source == 1) {
            for (String id : list.split(";")) {
                StashItem it = ShopApi.stashItem(u, parse(id));
                skus.add(s.skus.get(it.skuSn));
                refs.add(it);
            }
        } else if (source == 2) {
            Sku k = s.skus.get(list.trim());
            if (k == null || !k.mall) throw new Fail("商品不存在");
            if (qty < 1) throw new Fail("兑换数量不正确");
            skus.add(k);
        } else if (source == 3) {
            int id = parse(list);
            Prize p = u.prizes.stream().filter(x -> x.id == id && "product".equals(x.type)).findFirst().orElseThrow(() -> new Fail("奖品不存在"));
            if (p.state != 0) throw new Fail(p.state == 1 ? "奖品已提货" : "奖品已过期");
            skus.add(s.skuById(p.productSpecsId));
            refs.add(p);
        } else {
            throw new Fail("订单来源不正确");
        }
        // count drives freight. For mall orders it is the quantity; otherwise it is the number of
        // items taken out.
        int count = source == 2 ? qty : skus.size();
        Map<Sku, Integer> need = new LinkedHashMap<>();
        // Demand is summed per SKU, so two stash items of the same SKU need a stock of 2.
        for (Sku k : skus) need.merge(k, source == 2 ? qty : 1, Integer::sum);
        List<Object> stock = new ArrayList<>();
        for (Map.Entry<Sku, Integer> e : need.entrySet()) {
            Sku k = e.getKey();
            if (k.stock >= e.getValue()) continue;
            stock.add(obj("goodsNum", e.getValue(), "skuId", k.id, "skuSn", k.skuSn, "stock", k.stock > 0 ? "库存不足" : "缺货",
                    "stockNum", k.stock, "title", k.title, "imgUrl", k.imgUrl, "attributeList", k.attributeList,
                    "errorMsg", source == 2 ? "库存不足,仅剩" + k.stock + "件" : "库存不足,可兑换为积分", "retailPrice", k.retailPrice));
        }
        // If any SKU is short, type 0 lists the shortfalls and nothing is charged, placed or
        // changed.
        if (!stock.isEmpty()) return obj("type", 0, "stockVOList", stock);

        int freight = freight(count);
        Prize express = freight > 0 ? s.bestPrize(u, "express") : null;
        // The express voucher is only sought when freight is due, and it covers at most the
        // freight.
        int expressPrize = express == null ? 0 : Math.min(express.value, freight);
        int points = 0, integralPrize = 0, discount = 0;
        Prize integralVoucher = null, discountVoucher = null;
        if (source == 2) {
            // Worked example: integral 100 × qty 2 gives 200. An integral voucher of 30 leaves
            // 170, floored at 0. A discount voucher of 80 then applies integer division,
            // 170*80/100 = 136. The balance check uses this final figure.
            points = skus.get(0).integral * qty;
            if ((integralVoucher = s.bestPrize(u, "integral")) != null) points = Math.max(0, points - (integralPrize = integralVoucher.value));
            if ((discountVoucher = s.bestPrize(u, "discountIntegral")) != null) points = points * (discount = discountVoucher.value) / 100;
            if (u.integral < points) throw new Fail("积分不足,还差" + (points - u.integral) + "积分");
        }
        String no = s.orderNo("D");
        int pay = freight - expressPrize, total = points, ip = integralPrize, dp = discount;
        List<Prize> vouchers = new ArrayList<>();
        for (Prize v : new Prize[]{express, integralVoucher, discountVoucher}) if (v != null) vouchers.add(v);
        // All side effects are deferred into place: voucher use, stash and prize states, points
        // debit and stock. It runs at once when nothing is owed; otherwise it is handed to newPay
        // with the freight amount.
        Runnable place = () -> {
            long now = s.now();
            // Only vouchers still usable at placement time are marked used.
            for (Prize v : vouchers) if (v.state == 0) v.state = 1;
            // One Order line is created per SKU entry, all sharing one order number. Each line
            // carries the full payAmount and expressPrize.
            for (int i = 0; i < skus.size(); i++) {
                Sku k = skus.get(i);
                Order o = new Order();
                o.id = s.id();
                o.orderNo = no;
                o.source = source;
                o.skuId = k.id;
                o.skuSn = k.skuSn;
                o.title = k.title;
                o.imgUrl = k.imgUrl;
                o.attributeList = k.attributeList;
                o.retailPrice = k.retailPrice;
                o.qty = source == 2 ? qty : 1;
                o.payAmount = pay;
                o.expressPrize = expressPrize;
                o.remark = remark;
                o.at = now;
                o.createTime = time(now);
                o.expressOrderNo = no;
                if (source == 1) {
                    o.item = (StashItem) refs.get(i);
                    // The stash item becomes 1 (being taken out); tick later moves it to 2 when
                    // the order completes.
                    o.item.state = 1;
                    o.transferIntegral = o.item.transferIntegral;
                } else if (source == 3) {
                    ((Prize) refs.get(i)).state = 1;
                    o.transferIntegral = k.transferIntegral;
                } else {
                    o.integral = k.integral;
                    o.integralTotal = total;
                    o.integralPrize = ip;
                    o.discountIntegralPrize = dp;
                    k.saleCount += qty;
                    // Points are debited by passing the negated total to credit, once per line. A
                    // mall order has exactly one line, so this happens once.
                    s.credit(u, -total, "积分兑换: " + k.title + " x" + qty, now);
                    s.progress(u, "exchange", 1, now);
                }
                k.stock -= o.qty;
                // Inserting at index 0 keeps the list newest first.
                u.orders.add(0, o);
            }
        };
        // type 2 means placed with nothing to pay. type 1 carries Alipay or WeChat payment
        // parameters for the freight.
        if (pay <= 0) {
            place.run();
            return obj("type", 2);
        }
        Pay p = s.newPay(u, "freight", pay, place);
        return "alipay".equals(payWay) ? obj("type", 1, "alipayOrderVO", s.aliParams(p)) : obj("type", 1, "orderPayVO", s.wxParams(p));
    }

    private static int parse(String id) {
        try {
            // Ids are trimmed first. A non-numeric id becomes a Fail quoting the bad text.
            return Integer.parseInt(id.trim());
        } catch (NumberFormatException e) {
            throw new Fail("商品编号不正确: " + id);
        }
    }

    private Object list(Req r) {
        String title = r.s("title") == null ? "" : r.s("title").trim();
        int source = r.i("source"), state = r.i("state");
        List<Order> l = new ArrayList<>();
        for (Order o : r.u.orders) {
            // source 0 means all sources.
            if (o.deleted || source != 0 && o.source != source) continue;
            // The state filter works as follows: 2 matches states 0 to 2, 6 matches 6 or 7, and 3
            // or 4 match exactly. Any other value, such as 0, does not filter.
            if (state == 2 && o.state > 2 || state == 6 && o.state != 6 && o.state != 7 || (state == 3 || state == 4) && o.state != state) continue;
            // The search text matches a substring of either the title or the order number.
            if (!title.isEmpty() && !o.title.contains(title) && !o.orderNo.contains(title)) continue;
            l.add(o);
        }
        return page(l, r);
    }

    // ---------------------------------------------------------------- clock and tracking

    void tick(User u, long now) {
        for (Order o : u.orders) {
            // Progress is derived from time elapsed since placement, not from stored steps. For
            // example, 45 min gives state 2, and 3 h gives state 3 with shipAt set to at + 2 h.
            // Times are back-dated to the exact threshold, so the result does not depend on how
            // often tick runs.
            long t = now - o.at;
            if (o.state <= 2) {
                if (t >= 2 * HOUR) {
                    o.state = 3;
                    o.shipAt = o.at + 2 * HOUR;
                    o.deliveryTime = time(o.shipAt);
                    o.logisticsName = "顺丰速运";
                    // Precedence makes this 1000000000 + (id*7919 % 9000000000). For id 3 that is
                    // SF1000023757.
                    o.logisticsCode = "SF" + (1000000000L + o.id * 7919L % 9000000000L);
                } else {
                    o.state = t >= 30 * MIN ? 2 : t >= MIN ? 1 : 0;
                }
            }
            // This check follows the shipping step in the same pass, so an order older than 2 days
            // 2 hours jumps from 0 straight to 4. States 6 and 7 are never touched here.
            if (o.state == 3 && now - o.shipAt >= 2 * DAY) {
                o.state = 4;
                o.doneAt = o.shipAt + 2 * DAY;
                o.completedTime = time(o.doneAt);
                if (o.item != null) o.item.state = 2;
            }
        }
        for (AfterSale a : u.afters) {
            // After-sale runs through timed steps. An hour after applying, the request is approved
            // and the seed's return address is filled in. A day after the buyer's tracking code,
            // the goods are received (finishState 0). A day after that, the request is done and
            // the order becomes 7.
            if (a.applyState == 0 && now - a.at >= HOUR) {
                a.applyState = 1;
                a.receiver = s.seed.returnAddress.get("receiver");
                a.mobile = s.seed.returnAddress.get("mobile");
                a.address = s.seed.returnAddress.get("address");
            }
            if (a.codeAt > 0 && a.recvAt == 0 && now - a.codeAt >= DAY) {
                a.recvAt = a.codeAt + DAY;
                a.receiveProductTime = time(a.recvAt);
                a.finishState = 0;
            }
            if (a.recvAt > 0 && a.doneAt == 0 && now - a.recvAt >= DAY) {
                a.doneAt = a.recvAt + DAY;
                a.finishState = 1;
                a.order.state = 7;
                // An exchange (type 3) gets a seller tracking code built like the shipping code. A
                // return refunds its transferIntegral through credit when that is positive.
                if (a.afterType == 3) a.sellerLogisticsCode = "SF" + (2000000000L + a.order.id * 7919L % 7000000000L);
                else if (a.transferIntegral > 0) s.credit(u, a.transferIntegral, "售后退款: " + a.title, a.doneAt);
                s.message(u, a.afterType == 3 ? "换货已发出" : "退货退款成功", "售后单" + a.afterOrderNo + "已处理完成。", a.doneAt);
            }
        }
    }

    /** TrackBean list, newest first, from the times recorded on the order or after-sale. */
    private Object track(User u, String code, long now) {
        List<Object[]> ev = new ArrayList<>();
        String name = null;
        for (Order o : u.orders) {
            // Only the first order line with this code is used; lines of one order share a code
            // because it is derived from the line id.
            if (!code.equals(o.logisticsCode)) continue;
            name = o.logisticsName;
            ev.add(new Object[]{o.shipAt, "【杭州仓】商家已发货,快件已揽收"});
            ev.add(new Object[]{o.shipAt + 6 * HOUR, "【杭州转运中心】快件已发出"});
            ev.add(new Object[]{o.shipAt + DAY, "【目的地网点】快件正在派送中"});
            if (o.doneAt > 0) ev.add(new Object[]{o.doneAt, "快件已签收,感谢使用顺丰速运"});
            break;
        }
        for (AfterSale a : u.afters) {
            if (code.equals(a.buyerLogisticsCode)) {
                name = "用户寄回";
                ev.add(new Object[]{a.codeAt, "用户已寄出退回商品"});
                if (a.recvAt > 0) ev.add(new Object[]{a.recvAt, "商家已签收退回商品"});
            } else if (code.equals(a.sellerLogisticsCode)) {
                name = "顺丰速运";
                ev.add(new Object[]{a.doneAt, "商家已寄出换货商品"});
                ev.add(new Object[]{a.doneAt + DAY, "【目的地网点】快件正在派送中"});
            }
        }
        if (name == null) throw new Fail("未查询到该单号的物流信息");
        // Events are added in time order per source and read backwards, so the newest come first.
        // Events later than now are hidden: an order shipped 10 h ago shows only the pickup and
        // the 6 h step.
        List<Object> out = new ArrayList<>();
        for (int i = ev.size() - 1; i >= 0; i--) {
            long t = (Long) ev.get(i)[0];
            if (t <= now) out.add(obj("logisticsName", name, "logisticsCode", code, "content", ev.get(i)[1], "msgTime", time(t)));
        }
        return out;
    }

    // ---------------------------------------------------------------- after-sale

    private AfterSale after(User u, Order o) {
        // The match is on the Order object itself, so the order and its after-sale record must be
        // the same instance.
        for (AfterSale a : u.afters) if (a.order == o) return a;
        throw new Fail("该订单没有售后记录");
    }

    private void afterSale() {
        s.on("orderAfter/getAfterDetail", true, r -> after(r.u, order(r.u, parse(r.need("orderId", "缺少订单")))));
        s.on("orderAfter/apply", true, r -> {
            Order o = order(r.u, parse(r.need("orderId", "缺少订单")));
            int type = r.i("afterType");
            // Only completed orders qualify, within 7 days of doneAt. Because doneAt is back-dated
            // by tick, the window counts from the computed completion time.
            if (o.state != 4) throw new Fail("当前订单状态不能申请售后");
            if (r.now - o.doneAt > 7 * DAY) throw new Fail("已超过7天售后期限");
            if (type != 2 && type != 3) throw new Fail("请选择售后类型");
            String reason = r.need("reason", "请填写售后原因"), imgs = r.need("imgUrlList", "请上传凭证图片");
            // The length counts Java chars, so ten Chinese characters pass.
            if (reason.length() < 10) throw new Fail("请详细描述问题,不少于10个字");
            // Any earlier record for this order is dropped, so after finds at most one.
            r.u.afters.removeIf(x -> x.order == o);
            AfterSale a = new AfterSale();
            a.order = o;
            a.afterOrderNo = s.orderNo("A");
            a.afterType = type;
            a.reason = reason;
            a.imgs = imgs;
            a.imgUrl = o.imgUrl;
            a.title = o.title;
            a.attributeList = o.attributeList;
            a.skuSn = o.skuSn;
            a.orderNo = o.orderNo;
            a.outOrderNo = o.logisticsCode;
            // Mall orders refund the points actually paid (integralTotal); the other sources
            // refund the item's transferIntegral.
            a.transferIntegral = o.source == 2 ? o.integralTotal : o.transferIntegral;
            a.at = r.now;
            a.createTime = time(r.now);
            r.u.afters.add(a);
            o.state = 6;
            return a.afterOrderNo;
        });
        s.on("orderAfter/saveBuyerLogisticsCode", true, r -> {
            String no = r.need("afterOrderNo", "缺少售后单号"), code = r.need("buyerLogisticsCode", "请输入快递单号");
            AfterSale a = r.u.afters.stream().filter(x -> x.afterOrderNo.equals(no)).findFirst().orElseThrow(() -> new Fail("售后单不存在"));
            if (a.applyState != 1) throw new Fail("售后申请尚未审核通过");
            // The code can be submitted only once and only after approval. Its time starts the
            // receive countdown in tick.
            if (a.buyerLogisticsCode != null) throw new Fail("快递单号已提交");
            a.buyerLogisticsCode = code;
            a.codeAt = r.now;
            return null;
        });
        s.on("orderAfter/cancelApply", true, r -> {
            Order o = order(r.u, r.i("orderId"));
            AfterSale a = after(r.u, o);
            // Cancelling is allowed while the order is in after-sale, unless the request is
            // approved and the return has already been sent. The order goes back to 4, and its
            // doneAt, and so its 7-day window, stays as before.
            if (o.state != 6 || a.applyState == 1 && a.buyerLogisticsCode != null) throw new Fail("退货已寄出,无法撤销申请");
            r.u.afters.remove(a);
            o.state = 4;
            return null;
        });
    }
}
