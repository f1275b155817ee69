/*
 * Drives the help screen under Robolectric: each test launches it through the app's launcher
 * intent, clicks list rows, and checks the intent or toast each click produces. The last test
 * follows the feedback row into SendEmail and checks the mail intent built from a typed message.
 */
package com.torvabex.pesona.negeri;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h720dp")
public class HelpAboutTest {
	/**
	 * Also asserts that HelpAbout is the launcher activity; setup runs the full create, start and
	 * resume cycle so the list rows exist as child views.
	 */
	private HelpAbout start() {
		android.app.Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(HelpAbout.class.getName(), launch.getComponent().getClassName());
		return Robolectric.buildActivity(HelpAbout.class, launch).setup().get();
	}

	/**
	 * Uses the row index as both position and id, and returns the intent the click started, or
	 * null when it started none.
	 */
	private Intent tap(HelpAbout about, int row) {
		ListView list = about.getListView();
		list.performItemClick(list.getChildAt(row), row, row);
		return shadowOf(about).getNextStartedActivity();
	}

	@Test
	public void launcherShowsSixRowsOfNameOverPurpose() {
		ListView list = start().getListView();
		assertEquals(6, list.getChildCount());
		assertEquals("Follow Us", ((TextView) list.getChildAt(2).findViewById(android.R.id.text1)).getText());
		assertEquals("Follow us on twitter", ((TextView) list.getChildAt(2).findViewById(android.R.id.text2)).getText());
	}

	@Test
	public void eachRowDoesItsJob() {
		HelpAbout about = start();
		Intent website = tap(about, 0);
		assertEquals(Intent.ACTION_VIEW, website.getAction());
		assertEquals("http://www.example-studio.example", website.getDataString());
		assertEquals("com.torvabex.pesona.negeri.SENDEMAIL", tap(about, 1).getAction());
		assertTrue(tap(about, 2).getDataString().contains("screen_name=sampleapp"));
		// Rows 3 and 5 start no activity and show a toast instead, so the latest toast text is
		// checked right after each of those taps.
		assertNull(tap(about, 3));
		assertEquals("Loud and Clear!", ShadowToast.getTextOfLatestToast());
		assertEquals("http://source.android.com/source/licenses.html", tap(about, 4).getDataString());
		assertNull(tap(about, 5));
		assertEquals("See the complete changelog on the website.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void feedbackRowOpensFormThatMailsTheMessage() {
		android.app.Application app = RuntimeEnvironment.getApplication();
		// With activity checking on, startActivity fails unless the intent matches a declared
		// activity, so the tap proves the SENDEMAIL action resolves; checking is switched off
		// before the send button starts the chooser.
		shadowOf(app).checkActivities(true);
		Intent form = tap(start(), 1);
		assertEquals(SendEmail.class.getName(), form.resolveActivity(app.getPackageManager()).getClassName());
		shadowOf(app).checkActivities(false);
		SendEmail send = Robolectric.buildActivity(SendEmail.class, form).setup().get();
		String message = "Great app.\nThanks!";
		((EditText) send.findViewById(R.id.editTextMessage)).setText(message);
		send.findViewById(R.id.buttonSend).performClick();
		// The button starts a chooser, so the mail intent is read from the chooser's EXTRA_INTENT
		// extra.
		Intent mail = shadowOf(send).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertArrayEquals(new String[] {"feedback@example-studio.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals("Pesona Negeri Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(message, mail.getStringExtra(Intent.EXTRA_TEXT));
	}
}
