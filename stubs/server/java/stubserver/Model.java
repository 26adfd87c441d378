// Part of the stand-in for the app's own backend (see StubServer.java): its data model and seed state.
package stubserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Data of the backend stand-in. Non-transient fields are the JSON names the app's beans read;
 * transient fields are server-side state (the seed reader includes them, the answer writer skips them).
 */
final class Model {
    private Model() {
    }

    static class Category { String code, name; }

    /** StashBean / MallBean: a product spec, either sold in the mall or won in boxes. */
    static class Sku {
        int id, retailPrice, integral, transferIntegral, saleCount;
        String skuSn, title, imgUrl, imgUrlList, detailImgUrlList, attributeList;
        transient int stock;
        transient boolean mall;
    }

    /** BlindBoxListBean: one entry of a box's prize pool; rate is its draw weight, tagWinRate the weight sum of its tag. */
    static class PoolItem {
        String skuSn, title, imgUrl, attributeList, tagName;
        int retailPrice, qty, tagWinRate;
        transient int rate, value;
        transient String type;
    }

    /** BlindBoxBean (userFavor is added per user). */
    static class Box {
        int id, price, minPrice, maxPrice, saleCount;
        String name, categoryCode, description, imgUrl, imgDetailUrl, imgUrlList, recommendFlag, isAbsolute;
        transient int price5, price10;
        transient List<PoolItem> pool;
    }

    static class Banner { String img, jumpUrl; }

    /** SystemMessageBean. */
    static class Message {
        int id;
        String title, content, createTime, imgUrl;
    }

    static class Task {
        int id, award;
        String taskName;
        transient int days, target;
        transient String kind;
    }

    /** PointRechargeBean. */
    static class Recharge { int id, integral, amount, reward; }

    /** FeedbackListBean. */
    static class Feedback {
        int id, adopt;
        String nickname, avatar, content, createTime;
        transient int boxesId;
        transient long at;
    }

    /** WinnerBean. */
    static class Winner { String nickname, avatar, title, createTime; }

    static class NewbiePrize {
        String type, title;
        int value;
    }

    static class Seed {
        List<Category> categories;
        List<Sku> skus;
        List<Box> boxes;
        List<Banner> banners;
        List<Message> messages;
        List<Task> tasks;
        List<Recharge> recharges;
        List<Feedback> feedback;
        List<Winner> winners;
        Map<String, String> returnAddress;
        List<NewbiePrize> newbiePrizes;
    }

    /** UserInfoBean (integral, payBoxesCount, lotteryCount) plus the profile. */
    static class User {
        int id, integral, payBoxesCount, lotteryCount;
        String mobile, nickname, avatar;
        transient String pendingNickname, pendingAvatar, signDay;
        transient long pendingAt, discountAt;
        transient boolean newbieBought;
        transient int streak, signAward;
        transient Set<Integer> favBoxes = new LinkedHashSet<>(), tried = new HashSet<>();
        transient Set<String> favSkus = new LinkedHashSet<>();
        transient List<Address> addresses = new ArrayList<>();
        transient List<StashItem> stash = new ArrayList<>();
        transient List<Prize> prizes = new ArrayList<>();
        transient List<Ledger> ledger = new ArrayList<>();
        transient List<Order> orders = new ArrayList<>();
        transient List<AfterSale> afters = new ArrayList<>();
        transient List<Message> inbox = new ArrayList<>();
        transient Map<Integer, TaskState> tasks = new HashMap<>();
    }

    static class TaskState {
        String state = "-1";
        int progress;
        long endAt;
    }

    /** AddressBean. */
    static class Address {
        int id, isDefault, provinceId, cityId, countyId, streetId;
        String receiver, mobile, province, city, county, street, detailAddress;
    }

    /** MyBoxesHistoryBean: a won item (stash state 0 未提货, 1 提货中, 2 已提货, 3 已兑换). */
    static class StashItem {
        int id, retailPrice, transferIntegral, state;
        String skuSn, title, imgUrl, imgUrlList, attributeList, createdTime, tagName;
        transient long at;
    }

    /** MyPrizeBean: a voucher or prize product (state 0 usable, 1 used, 2 expired). */
    static class Prize {
        int id, state, productSpecsId;
        String type, title, imgUrl, dueTime, createTime;
        transient int value;
        transient long dueAt;
    }

    /** IntegraDetailsBean. */
    static class Ledger {
        String description, createTime;
        int integral;
    }

    /** OrderBoxesBean: one product line of a delivery order. */
    static class Order {
        int id, qty, payAmount, source, integral, transferIntegral, retailPrice, skuId, state;
        int discountIntegralPrize, expressPrize, integralPrize, integralTotal;
        String completedTime, deliveryTime, logisticsCode, logisticsName, orderNo, attributeList, createTime;
        String expressOrderNo, imgUrl, remark, skuSn, title;
        transient long at, shipAt, doneAt, remindAt;
        transient boolean deleted;
        transient StashItem item;
    }

    /** AfterDetailBean. */
    static class AfterSale {
        int afterType, applyState, transferIntegral;
        Integer finishState;
        String address, afterOrderNo, attributeList, buyerLogisticsCode, createTime, imgUrl, mobile, orderNo;
        String outOrderNo, receiveProductTime, receiver, sellerLogisticsCode, skuSn, title;
        transient Order order;
        transient String reason, imgs;
        transient long at, codeAt, recvAt, doneAt;
    }
}
