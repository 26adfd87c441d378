/*
 * Logs in with an SMS code through loggedIn() and checks that the main screen's TabLayout holds
 * exactly four tabs.
 */
package mh.qiqu.cy;

import static org.junit.Assert.assertEquals;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mh.qiqu.cy.activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class StartLoginTest extends AppFlow {

    @Test
    public void logInWithSmsCodeOpensTheFourTabs() {
        MainActivity main = loggedIn();
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        assertEquals(4, tabs.getTabCount());
    }
}
