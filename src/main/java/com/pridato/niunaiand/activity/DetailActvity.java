/*
 * Shows one screen per launch, picked by an integer index. onFragmentIndex maps each known index
 * to a freshly built fragment and hands it to showFragment, inherited from TopBarActivity. The
 * pause and resume callbacks forward the lifecycle to the Umeng analytics agent.
 */
package com.pridato.niunaiand.activity;

import com.umeng.analytics.MobclickAgent;
import com.pridato.niunaiand.R;
import com.pridato.niunaiand.category.ui.CategoryFragment;
import com.pridato.niunaiand.account.ChangePasswordFragment;
import com.pridato.niunaiand.account.LoginFragment;
import com.pridato.niunaiand.account.LoginFragment2;
import com.pridato.niunaiand.account.RegisterFragment;
import com.pridato.niunaiand.comment.CommentFragment;
import com.pridato.niunaiand.comment.CommentListFragment;
import com.pridato.niunaiand.comment.CommentListFragment2;
import com.pridato.niunaiand.comment.CommentPostFragment;
import com.pridato.niunaiand.comment.CommentTabFactory;
import com.pridato.niunaiand.commodity.CommodityListFragment;
import com.pridato.niunaiand.detail.CommodityDetailFragment;
import com.pridato.niunaiand.detail.ProductDetailFragment;
import com.pridato.niunaiand.favorite.FavoriteFragment;
import com.pridato.niunaiand.ui.feedback.FeedbackFragment;
import com.pridato.niunaiand.mytry.MyTryTabsFragment;
import com.pridato.niunaiand.mytry.TryApplyFragment;
import com.pridato.niunaiand.mytry.TryDetailFragment;
import com.pridato.niunaiand.post.view.PostDetailFragment;
import com.pridato.niunaiand.post.view.PostListFragment;
import com.pridato.niunaiand.post.view.PostPublishFragment;
import com.pridato.niunaiand.e.a.promo.PromoFragment;
import com.pridato.niunaiand.e.a.selection.WeeklyFragment;
import com.pridato.niunaiand.ui.settings.EditNameFragment;
import com.pridato.niunaiand.ui.settings.SettingsFragment;
import com.pridato.niunaiand.ui.settings.UserInfoFragment;
import com.pridato.niunaiand.trialreport.ReportContentEditFragment;
import com.pridato.niunaiand.trialreport.ReportEditFragment;
import com.pridato.niunaiand.trialreport.ReportEditFragment2;
import com.pridato.niunaiand.trialreport.TrialReportFragment;
import com.pridato.niunaiand.trialreport.TryReportFragment;
import com.pridato.niunaiand.trialreport.TryReportFragment2;
import com.pridato.niunaiand.report.web.BarCodeFragment;
import com.pridato.niunaiand.report.web.PhotoFragment;
import com.pridato.niunaiand.report.web.SearchFragment;
import com.pridato.niunaiand.report.web.WebViewFragment;

/**
 * All selection logic lives in the index switch; the hosting layout and showFragment come from
 * TopBarActivity.
 */
public class DetailActvity extends TopBarActivity {

	/**
	 * Each call creates a new fragment instance, so no fragment state carries over between calls.
	 * Case order does not matter because every case ends in break. Indexes 0, 1, 8, 9, 14, 19 and
	 * 25, any negative value and anything above 44 reach default and show nothing.
	 */
	@Override
	protected void onFragmentIndex(int index) {
		switch (index) {
		case 3:
			showFragment(new CategoryFragment());
			break;
		case 6:
			showFragment(new CommodityListFragment());
			break;
		case 5:
			// Index 5 alone recolors the status bar before showing its fragment. The null check
			// lets this case still show its fragment when no tint manager exists.
			if (getTintManager() != null) {
				getTintManager().setStatusBarTintResource(R.color.color502);
			}
			showFragment(new ProductDetailFragment());
			break;
		case 2:
			showFragment(new WebViewFragment());
			break;
		case 4:
			showFragment(new LoginFragment2());
			break;
		case 7:
			showFragment(new SearchFragment());
			break;
		case 10:
			showFragment(new FavoriteFragment());
			break;
		// Index 20 differs from index 10 only by passing 0 to the FavoriteFragment constructor
		// instead of using its no-argument form.
		case 20:
			showFragment(new FavoriteFragment(0));
			break;
		case 21:
			showFragment(new BarCodeFragment());
			break;
		case 11:
			showFragment(new PostListFragment());
			break;
		case 12:
			showFragment(new PostPublishFragment());
			break;
		case 13:
			showFragment(new CommentTabFactory());
			break;
		case 22:
			showFragment(new PostDetailFragment());
			break;
		// Two different classes named CategoryFragment are in play. Index 3 uses the imported one
		// from the category.ui package, while index 23 needs the fully qualified name to reach the
		// one in the category package.
		case 23:
			showFragment(new com.pridato.niunaiand.category.CategoryFragment());
			break;
		case 24:
			showFragment(new SettingsFragment());
			break;
		case 15:
			showFragment(new FeedbackFragment());
			break;
		case 26:
			showFragment(new UserInfoFragment());
			break;
		case 27:
			showFragment(new EditNameFragment());
			break;
		case 28:
			showFragment(new MyTryTabsFragment());
			break;
		case 29:
			showFragment(new ReportContentEditFragment());
			break;
		case 30:
			showFragment(new TryApplyFragment());
			break;
		case 31:
			showFragment(new TryDetailFragment());
			break;
		case 32:
			showFragment(new WeeklyFragment());
			break;
		case 33:
			showFragment(new ReportEditFragment());
			break;
		case 34:
			showFragment(new ReportEditFragment2());
			break;
		case 35:
			showFragment(new TryReportFragment());
			break;
		case 36:
			showFragment(new TrialReportFragment());
			break;
		case 37:
			showFragment(new TryReportFragment2());
			break;
		case 38:
			showFragment(new CommentPostFragment());
			break;
		case 16:
			showFragment(new CommentFragment());
			break;
		case 17:
			showFragment(new CommentListFragment2());
			break;
		case 18:
			showFragment(new CommentListFragment());
			break;
		case 39:
			showFragment(new PromoFragment());
			break;
		case 40:
			showFragment(new PhotoFragment());
			break;
		case 41:
			showFragment(new CommodityDetailFragment());
			break;
		case 42:
			showFragment(new RegisterFragment());
			break;
		case 43:
			showFragment(new LoginFragment());
			break;
		case 44:
			showFragment(new ChangePasswordFragment());
			break;
		default:
			break;
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// Paired with the agent call in onResume below so the analytics agent sees matching pause
		// and resume calls for this activity. Each agent call runs after the superclass call.
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
}
