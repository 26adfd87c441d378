/*
 * Tests the delivery-address screen, reached from the My tab through settings: adding, editing,
 * making an address the default, deleting, and the edit screen's validation messages. saveAddress
 * and save fill the edit screen, wait for it to finish and hand its result to the list activity by
 * receiveResult. pick taps one row per level of the four-level area picker. row() flattens a list
 * row into name|address, with |默认 appended for the default address, so whole rows can be compared
 * in one assertion.
 */
package mh.qiqu.cy;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import mh.qiqu.cy.activity.DeliveryAddressActivity;
import mh.qiqu.cy.activity.EditAddressActivity;
import mh.qiqu.cy.activity.MainActivity;
import mh.qiqu.cy.activity.SetActivity;
import mh.qiqu.cy.databinding.ActivityDeliveryAddressBinding;
import mh.qiqu.cy.databinding.ActivityEditAddressBinding;
import mh.qiqu.cy.databinding.ActivitySetBinding;
import mh.qiqu.cy.databinding.FragmentMyBinding;
import mh.qiqu.cy.fragment.MyFragment;

/** Job 26: delivery addresses. */
@RunWith(RobolectricTestRunner.class)
public class StashAddressTest extends StashFlow {

    /** My page → settings → address management. */
    private DeliveryAddressActivity addresses() {
        // start() logs in with a number from newPhone; the first add below is expected to yield
        // exactly one row.
        MainActivity main = start();
        // Index 3 is the page holding MyFragment, whose binding is read next.
        tab(main, 3);
        ((FragmentMyBinding) fragmentBinding(main, MyFragment.class)).tvSet.performClick();
        SetActivity set = next(main, SetActivity.class);
        ((ActivitySetBinding) binding(set)).tvAddressManagement.performClick();
        return next(set, DeliveryAddressActivity.class);
    }

    /** Name, address and default mark of a row. */
    private static String row(ActivityDeliveryAddressBinding d, int position) {
        // The default mark is read from ivDefault's visibility; for example a visible mark gives
        // "张三|北京市 北京市 东城区 东华门街道 文一西路1号|默认".
        boolean isDefault = row(d.recyclerView, position).findViewById(R.id.ivDefault).getVisibility() == View.VISIBLE;
        return text(d.recyclerView, position, R.id.tvName) + "|" + text(d.recyclerView, position, R.id.tvAddress) + (isDefault ? "|默认" : "");
    }

    @Test
    public void addEditMakeDefaultAndDelete() {
        DeliveryAddressActivity list = addresses();
        ActivityDeliveryAddressBinding d = binding(list);
        d.ivAdd.performClick();
        // makeDefault is false, yet the assertion below expects the default mark: the first
        // address is marked default anyway.
        saveAddress(list, "张三", false);
        waitUntil(() -> rows(d.recyclerView).size() == 1);
        assertEquals("张三|北京市 北京市 东城区 东华门街道 文一西路1号|默认", row(d, 0));

        d.ivAdd.performClick();
        // A new default address moves to row 0 and takes the mark from 张三, as the next two
        // assertions check.
        saveAddress(list, "李四", true);
        waitUntil(() -> rows(d.recyclerView).size() == 2);
        assertEquals("李四|北京市 北京市 东城区 东华门街道 文一西路1号|默认", row(d, 0));
        assertEquals("张三|北京市 北京市 东城区 东华门街道 文一西路1号", row(d, 1));

        // Row 1 is 张三 at this point.
        clickRow(d.recyclerView, 1, R.id.ivEdit);
        EditAddressActivity edit = next(list, EditAddressActivity.class);
        ActivityEditAddressBinding e = binding(edit);
        assertEquals("张三", text(e.etName));
        // The edit field joins the area names without spaces, while the list row separates them
        // with spaces.
        assertEquals("北京市北京市东城区东华门街道", text(e.tvProvince));
        e.etName.setText("王五");
        e.ivDefault.performClick();
        e.tvProvince.performClick();
        pick(dialog(), 3, 0, 1); // 浙江省 杭州市 上城区, which has no streets
        click(dialog(), R.id.ivSure);
        assertEquals("浙江省杭州市上城区", text(e.tvProvince));
        // Waits for the edit screen to finish, then forwards its result intent to the list.
        save(list, edit);
        waitUntil(() -> "王五".equals(text(d.recyclerView, 0, R.id.tvName)));
        assertEquals("王五|浙江省 杭州市 上城区 文一西路1号|默认", row(d, 0));
        assertEquals("李四|北京市 北京市 东城区 东华门街道 文一西路1号", row(d, 1));

        // Row 1 is now 李四, since the edited 王五 became the default and moved to the top.
        clickRow(d.recyclerView, 1, R.id.ivDelete);
        assertEquals("确定删除此收货地址？", text(dialog(), R.id.tvTitle));
        click(dialog(), R.id.agree_tv);
        waitUntil(() -> rows(d.recyclerView).size() == 1);
        assertEquals("王五|浙江省 杭州市 上城区 文一西路1号|默认", row(d, 0));
    }

    @Test
    public void emptyFieldsGiveTheirMessages() {
        DeliveryAddressActivity list = addresses();
        ((ActivityDeliveryAddressBinding) binding(list)).ivAdd.performClick();
        ActivityEditAddressBinding e = binding(next(list, EditAddressActivity.class));
        // Each fix below brings the next message, so the checks run in order: name, phone, phone
        // format, area, then detailed address.
        e.ivSave.performClick();
        waitForToast("请填写收货人姓名");
        e.etName.setText("张三");
        e.ivSave.performClick();
        waitForToast("请填写收货人手机号");
        // A number starting 128 gets the format message, while 139 on the next try passes.
        e.etPhone.setText("12812345678");
        e.ivSave.performClick();
        waitForToast("请输入正确的手机号");
        e.etPhone.setText("13912345678");
        e.ivSave.performClick();
        waitForToast("请填写所在地区");
        e.tvProvince.performClick();
        Dialog picker = dialog();
        // Confirming with no level picked is refused.
        click(picker, R.id.ivSure);
        waitForToast("请选择所在地区");
        pick(picker, 0, 0, 0); // 北京市 北京市 东城区: its street must be chosen too
        // The same message is expected again, so the earlier toast is cleared; otherwise the wait
        // could match it.
        ShadowToast.reset();
        click(picker, R.id.ivSure);
        waitForToast("请选择所在地区");
        // The fourth index picks a street in rv4; the area field then joins all four names without
        // spaces.
        pick(picker, 0, 0, 0, 1);
        click(picker, R.id.ivSure);
        assertEquals("北京市北京市东城区景山街道", text(e.tvProvince));
        e.ivSave.performClick();
        waitForToast("请填写详细地址");
    }
}
