/*
 * Shows a consent dialog whose text mixes notice paragraphs with two tappable links, which open
 * the user agreement and the privacy policy in WebActivity. initView builds the styled links,
 * appends them into one TextView and wires the two buttons. Agreeing saves the choice, closes the
 * dialog and notifies the listener set through setClickListener; exiting finishes every activity.
 */
package mh.qiqu.cy.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;

import mh.qiqu.cy.R;
import mh.qiqu.cy.activity.WebActivity;
import mh.qiqu.cy.base.BaseDialog;
import mh.qiqu.cy.util.App;

public class UserProtocalDialog extends BaseDialog {

    private TextView tvContent;

    public UserProtocalDialog(Context context) {
        super(context);
        // Taps outside the dialog do not close it, so the user has to choose one of the two
        // buttons.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_user_protocal;
    }

    @Override
    public void initView() {
        super.initView();
        tvContent = findViewById(R.id.content_tv);
        // Each link is its own SpannableString with the span covering the full range, 0 to length,
        // so the whole title is clickable. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge
        // outside the span.
        SpannableString spannableString = new SpannableString("《用户协议》");
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebActivity.starWebActivity(getContext(), "用户协议", App.getApplication().REGIST_PROTOCOL);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ds.linkColor);//链接颜色
                ds.setUnderlineText(false);//是否有下划线 false代表没有下划线
            }
        }, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // A fixed foreground color is layered over the same range as the clickable span.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#2A54FC")), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString spannableString2 = new SpannableString("《隐私政策》");
        spannableString2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebActivity.starWebActivity(getContext(), "隐私政策", App.getApplication().PRIVACY_PROTOCOL);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ds.linkColor);//链接颜色
                ds.setUnderlineText(false);//是否有下划线 false代表没有下划线
            }
        }, 0, spannableString2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#2A54FC")), 0, spannableString2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // append keeps spans, so the links stay clickable inside the combined text; the order of
        // these calls is the reading order.
        tvContent.append("感谢您使用奇趣盲盒，我们非常重视隐私和个人信息保护。在您使用的过程中，我们可能会对您的部分个人信息进行收集、使用和共享，请您务必详细阅读本平台");
        tvContent.append(spannableString);
        tvContent.append("、");
        tvContent.append(spannableString2);
        tvContent.append("、");
        tvContent.append("详细了解我方如何收集、存储、使用、披露和保护您的个人信息，以及所接入的第三方SDK的目的、方式、范围。\n" +
                "      我们仅会根据我们提供的服务需要而收集必要的用户信息，您的系统权限仅在您的授权同意后，在您授权的范围内进行访问。\n" +
                "      我们会在获得您的授权后申请系统设备权限收集设备信息(包括设备硬件型号、操作系统版本号、IMEI、IMSI、IFDA、MACAndroidID、MEID)、日志信息，用于保障软件正常运行和安全风控，并申请存储权限，用于下载及缓存相关文件。请您知悉，接入的第三方 SDK也可能收集上述信息设备信息，具体请见《隐私政策》、。\n" +
                "      摄像头、麦克风、相册、存储空间、GPS等敏感权限均不会默认或强制开启收集信息。未经您同意，我们不会出售或出租您的任何信息。\n" +
                "      您可以访问、更正、删除个人信息，我们也提供账户注销方式。更多个人信息保护内容请查阅《隐私政策》如您同意，请点击“同意”并接受我们的服务，感谢您的信任。");
        // Without LinkMovementMethod the TextView does not pass touches to a ClickableSpan, so the
        // links would not respond.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        findViewById(R.id.agree_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores false under showProtocolDialog so that later checks of that key can skip
                // this dialog; it is written before the dialog is dismissed and the callback runs.
                SPUtils.getInstance().put("showProtocolDialog", false);
                dismiss();
                if (myClickListener != null) {
                    myClickListener.agree();
                }
            }
        });
        findViewById(R.id.exit_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining closes every activity in the stack, not just this dialog.
                ActivityUtils.finishAllActivities();
            }
        });
    }

    public void setClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    /**
     * Stays null until setClickListener is called; in that case agreeing only saves the flag and
     * dismisses.
     */
    private MyClickListener myClickListener;

    public interface MyClickListener {
        void agree();
    }
}
