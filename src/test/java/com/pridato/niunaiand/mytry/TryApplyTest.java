/*
 * Tests the trial apply form, which the 立即申请 button on a trial's detail starts for a result. The
 * form is then built from that same intent, and the area picker's choice is written into the area
 * and postal fields.
 */
package com.pridato.niunaiand.mytry;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import com.pridato.niunaiand.R;
import com.pridato.niunaiand.activity.DetailActvity;
import com.pridato.niunaiand.testing.Accounts;
import com.pridato.niunaiand.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import kankan.wheel.widget.WheelView;

/** Apply form (idx 30), opened from the detail's 立即申请: the product and the area picker. */
public class TryApplyTest extends AppTestCase {

	@Test
	public void areaPickerFillsTheCitiesOfTheProvinceAndWritesTheArea() {
		// Logging in first makes the apply button start the form; when logged out it shows a login
		// prompt instead.
		Accounts.login(RuntimeEnvironment.getApplication(), "lili", "654321");
		DetailActvity detail = TryDetailTest.openDetail("a1000000-0000-0000-0000-000000000001");
		Button apply = TryDetailTest.action(detail);
		assertEquals("立即申请", apply.getText().toString());
		apply.performClick();
		// The apply button uses startActivityForResult, so the intent is taken from the for-result
		// record.
		Intent intent = shadowOf(detail).getNextStartedActivityForResult().intent;
		assertEquals(30, intent.getIntExtra("fragment_index", -1));

		DetailActvity form = Robolectric.buildActivity(DetailActvity.class, intent).setup().get();
		assertEquals("美素佳儿金装1段试用装", ((TextView) form.findViewById(R.id.title_txt)).getText().toString());
		assertEquals("50", ((TextView) form.findViewById(R.id.apply_integral_txt)).getText().toString());

		form.findViewById(R.id.areaframe).performClick();
		// The latest dialog is the area picker that was just opened from areaframe.
		AlertDialog picker = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		// 广东省 has two cities, so the second city can be picked only once the city wheel holds them.
		((WheelView) picker.findViewById(R.id.wheel_view_wv1)).setCurrentItem(2);
		((WheelView) picker.findViewById(R.id.wheel_view_wv2)).setCurrentItem(1);
		// The positive button commits the choice; runFor(100) lets the posted update to the form's
		// fields run.
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		runFor(100);
		assertEquals("广东省/深圳市/福田区", ((TextView) form.findViewById(R.id.area_txt)).getText().toString());
		// Choosing a district also fills the address field with its postal code.
		assertEquals("518048", ((TextView) form.findViewById(R.id.address_txt)).getText().toString());
	}
}
