/*
 * Tests each screen of the app under Robolectric. setupActivity takes each activity through to
 * resumed. Navigation is checked by clicking a view and reading the intent that the shadow
 * activity recorded, and no target activity is launched. Other tests cover the ButterKnife binding
 * lifecycle and the error message ViewLookup gives for a missing view.
 */
package com.nordelio.pubg;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.nordelio.pubg.activities.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import binding.ViewLookup;
import butterknife.ButterKnife;
import butterknife.Unbinder;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * getNextStartedActivity removes the oldest recorded intent from the queue, so each click in
     * one test is matched with the intent it started.
     */
    private static Intent clickAndNext(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void mainShowsGraphsAndOpensMenuAndServers() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // isShown is true only if the view and every ancestor are visible and attached to a
        // window.
        assertTrue(main.uploading_state_animation.isShown());
        assertTrue(main.downloading_state_animation.isShown());
        assertEquals(MenuActivity.class.getName(), clickAndNext(main, R.id.menu_button).getComponent().getClassName());
        assertEquals(ServerActivity.class.getName(), clickAndNext(main, R.id.server_button).getComponent().getClassName());
    }

    @Test
    public void unbindReleasesOnceThenThrows() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Binding again makes a new binding that finds the views again; unbinding it sets the
        // bound fields of the activity to null.
        Unbinder unbinder = ButterKnife.bind(main);
        unbinder.unbind();
        assertNull(main.uploading_state_animation);
        assertNull(main.menuButton);
        // The test expects a second unbind on the same binder to fail with IllegalStateException.
        assertThrows(IllegalStateException.class, unbinder::unbind);
    }

    @Test
    public void missingViewNamesFieldAndId() {
        // An empty FrameLayout has no child with this id, so the required lookup fails; the
        // message must name both the id's entry name and the field description.
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> ViewLookup.findRequiredViewAsType(
                new FrameLayout(RuntimeEnvironment.getApplication()), R.id.uploading_graph, "field 'graph'", View.class));
        assertTrue(e.getMessage().contains("uploading_graph") && e.getMessage().contains("field 'graph'"));
    }

    @Test
    public void menuOpensEachTarget() {
        MenuActivity menu = Robolectric.setupActivity(MenuActivity.class);
        assertEquals("Menu", menu.activityNameText.getText().toString());
        assertEquals(Faq.class.getName(), clickAndNext(menu, R.id.imgfaq).getComponent().getClassName());
        // The share button starts a chooser, and the send intent sits in its EXTRA_INTENT; the
        // text must include the app name and end with this package id.
        String text = clickAndNext(menu, R.id.imgshare).<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains(menu.getString(R.string.app_name)) && text.endsWith("details?id=com.nordelio.pubg"));
        assertEquals(menu.getString(R.string.privacy_policy_link), clickAndNext(menu, R.id.imgprivacy).getDataString());
        // The mail intent is also wrapped in a chooser, and it carries exactly one recipient.
        Intent mail = clickAndNext(menu, R.id.imgabout).getParcelableExtra(Intent.EXTRA_INTENT);
        assertArrayEquals(new String[] {menu.getString(R.string.dev_email)}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(menu.getString(R.string.email_subject), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        menu.finishButton.performClick();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void feedbackWithoutMailAppShowsToast() {
        MenuActivity menu = Robolectric.setupActivity(MenuActivity.class);
        // With activity checking on, starting an intent that no activity resolves throws
        // ActivityNotFoundException, so the click takes the branch that shows a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        menu.aboutImage.performClick();
        assertEquals("No mail app found!!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void serverListShowsOneRowPerRegion() {
        ServerActivity servers = Robolectric.setupActivity(ServerActivity.class);
        String[] regions = servers.getResources().getStringArray(R.array.regions);
        // One child per region right after setup proves the rows are bound before the test reads
        // them, and the progress bar is hidden by then.
        assertEquals(regions.length, servers.regionsRecyclerView.getChildCount());
        assertEquals(regions[0], ((TextView) servers.regionsRecyclerView.getChildAt(0)).getText().toString());
        assertEquals(View.GONE, servers.regionsProgressBar.getVisibility());
    }

    @Test
    public void faqShowsQuestionsAndAnswers() {
        Faq faq = Robolectric.setupActivity(Faq.class);
        // The content frame holds the inflated layout as its first child; its children alternate
        // question and answer, so index 0 is the first question and index 1 is its answer.
        ViewGroup list = (ViewGroup) ((ViewGroup) faq.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(faq.getString(R.string.faq_q1), ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals(faq.getString(R.string.faq_a1), ((TextView) list.getChildAt(1)).getText().toString());
    }
}
