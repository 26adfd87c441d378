/*
 * Holds the parsed answer to an order request: a payment-type code, an Alipay payload, a WeChat
 * payload and a list of per-SKU stock entries. Gson fills the fields by name, using the
 * SerializedName keys on the nested type. Callers read the fields through plain getters and
 * setters, and nothing here checks the fields against each other.
 */
package mh.qiqu.cy.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderInfoBean {
    /**
     * Going by the type codes below, this payload is the one to read when type is 2; Gson leaves
     * it null if the JSON has no such key.
     */
    private AliPayResultBean alipayOrderVO;
    /**
     * Read this payload when type is 1; like the Alipay field, it stays null when absent.
     */
    private WeChatPayResultBean orderPayVO;
    /**
     * Null rather than empty when the JSON omits the list; the getter returns this same list, so
     * edits made through it change the bean.
     */
    private List<StockVOListDTO> stockVOList;
    /**
     * When the key is missing, the int keeps its default of 0, which falls in the unsupported
     * case.
     */
    private int type; // 0 ,不支持    1,微信支付   2,阿里支付

    public AliPayResultBean getAlipayOrderVO() {
        return alipayOrderVO;
    }

    public void setAlipayOrderVO(AliPayResultBean alipayOrderVO) {
        this.alipayOrderVO = alipayOrderVO;
    }

    public WeChatPayResultBean getOrderPayVO() {
        return orderPayVO;
    }

    public void setOrderPayVO(WeChatPayResultBean orderPayVO) {
        this.orderPayVO = orderPayVO;
    }

    public List<StockVOListDTO> getStockVOList() {
        return stockVOList;
    }

    public void setStockVOList(List<StockVOListDTO> stockVOList) {
        this.stockVOList = stockVOList;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * One stock line per SKU, where stock holds a reason text. imgUrl, attributeList, errorMsg and
     * retailPrice carry no SerializedName, so Gson maps them to JSON keys spelled exactly like the
     * field names.
     */
    public class StockVOListDTO {
        @SerializedName("goodsNum")
        private int goodsNum;          // 购买数量
        @SerializedName("skuId")
        private int skuId;          // 规格id
        @SerializedName("skuSn")
        private String skuSn;           // 规格编号
        @SerializedName("stock")
        private String stock;           // 无法购买的原因
        @SerializedName("stockNum")
        private int stockNum;
        @SerializedName("title")
        private String title;          // 商品名称
        private String imgUrl;          // 商品图片

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        private String attributeList;   // 规格属性

        private String errorMsg;


        public String getAttributeList() {
            return attributeList;
        }

        public void setAttributeList(String attributeList) {
            this.attributeList = attributeList;
        }

        public String getErrorMsg() {
            return errorMsg;
        }

        public void setErrorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
        }

        private int retailPrice;


        public int getRetailPrice() {
            return retailPrice;
        }

        public void setRetailPrice(int retailPrice) {
            this.retailPrice = retailPrice;
        }

        public int getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(int goodsNum) {
            this.goodsNum = goodsNum;
        }

        public int getSkuId() {
            return skuId;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }

        public String getSkuSn() {
            return skuSn;
        }

        public void setSkuSn(String skuSn) {
            this.skuSn = skuSn;
        }

        public String getStock() {
            return stock;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }


        public int getStockNum() {
            return stockNum;
        }

        public void setStockNum(int stockNum) {
            this.stockNum = stockNum;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

    }
}
