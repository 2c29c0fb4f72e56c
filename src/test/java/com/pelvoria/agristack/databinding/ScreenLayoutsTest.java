package com.pelvoria.agristack.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavGraph;
import androidx.navigation.NavInflater;
import androidx.navigation.fragment.NavHostFragment;

import com.pelvoria.agristack.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * One screen of each area inflated through its binding class (and the data-binding screens through
 * DataBindingUtil): every view the binding looks up is in the layout, of the class it casts to.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScreenLayoutsTest {
  private AppCompatActivity activity;
  private LayoutInflater inflater;
  private FrameLayout parent;

  @Before
  public void setUp() {
    ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
    controller.get().setTheme(R.style.AppTheme);
    activity = controller.setup().get();
    inflater = activity.getLayoutInflater();
    parent = new FrameLayout(activity);
  }

  /** The sign-up nav host of activity_main; its inflater reads both graphs. */
  private NavInflater navInflater() {
    activity.setContentView(ActivityMainBinding.inflate(inflater).getRoot());
    NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
        .findFragmentById(R.id.nav_host_fragment_signup);
    return host.getNavController().getNavInflater();
  }

  @Test
  public void signInScreenAndSignUpGraph() {
    NavGraph graph = navInflater().inflate(R.navigation.nav_graph_signup);
    assertEquals(R.id.splashFragment, graph.getStartDestination());
    assertEquals(R.id.dashboardActivity, graph.findNode(R.id.logInFragment)
        .getAction(R.id.action_logInFragment_to_dashboardActivity).getDestinationId());

    FragmentLogInBinding login = FragmentLogInBinding.inflate(inflater, parent, false);
    assertSame(login.getRoot(), login.root);
    login.edtMobileNumber.setText("9876543210");
    assertEquals("9876543210", login.edtMobileNumber.getText().toString());
    assertEquals(View.GONE, login.constrainErrorPassword.getVisibility());
    assertSame(login.constrainErrorPassword, login.layoutErrorPassword.getRoot().getParent());
  }

  @Test
  public void languageScreenThroughDataBindingUtil() {
    ActivityLanguageselBinding binding =
        DataBindingUtil.setContentView(activity, R.layout.activity_languagesel);
    assertTrue(binding instanceof ActivityLanguageselBindingImpl);
    binding.executePendingBindings();
    assertNotNull(binding.header.txtTitle);
    assertNotNull(binding.recyclerLang);
  }

  @Test
  public void dashboardScreenAndGraph() {
    NavGraph graph = navInflater().inflate(R.navigation.nav_graph_dashboard);
    assertEquals(R.id.homeDashBoardFragment, graph.getStartDestination());

    FragmentHomeDashBoardBinding binding = FragmentHomeDashBoardBinding.inflate(inflater, parent, false);
    parent.addView(binding.getRoot());
    binding.drawerLayout.openDrawer(GravityCompat.START);
    assertSame(binding.navBar.getRoot(), binding.navBar.navTop);
    assertNotNull(binding.navBar.swOnOff);
  }

  @Test
  public void myTaskScreenHoldsTheMap() {
    FragmentMyTaskBinding binding = FragmentMyTaskBinding.inflate(inflater, parent, false);
    assertNotNull(binding.layoutPendingUploadedData.checkBoxItem);
    assertNotNull(activity.getSupportFragmentManager().findFragmentById(R.id.map));

    RowLayoutMyTaskListBinding row = RowLayoutMyTaskListBinding.inflate(inflater, parent, false);
    assertEquals(R.id.rowLayoutMyTaskList, row.getRoot().getId());
  }

  @Test
  public void cropSurveyScreens() {
    FragmentCropDetailsBinding details = FragmentCropDetailsBinding.inflate(inflater, parent, false);
    details.linSeason.tvSeason.setText("Kharif");
    assertEquals("Kharif", details.linSeason.tvSeason.getText().toString());
    details.rbYesPerennial.setChecked(true);
    assertEquals(R.id.rbYesPerennial, details.rgYesNoPerennial.getCheckedRadioButtonId());

    FragmentSegmentOwnerDetailsBinding owners = FragmentSegmentOwnerDetailsBinding.inflate(inflater, parent, false);
    assertTrue(owners instanceof FragmentSegmentOwnerDetailsBindingImpl);
    owners.executePendingBindings();
    assertTrue(owners.linSeason instanceof CropSurveyHeaderBindingImpl);
    assertNotNull(owners.layoutBottom.btnNext);

    FragmentAddCultivatorBinding cultivator =
        DataBindingUtil.inflate(inflater, R.layout.fragment_add_cultivator, parent, false);
    assertNotNull(cultivator.spnOwnernameCultivator.spnSelection);
    assertNotNull(cultivator.layoutOwnerList);
  }

  @Test
  public void farmerScreen() {
    FragmentFarmerComplaintStatusDetailBinding binding =
        FragmentFarmerComplaintStatusDetailBinding.inflate(inflater, parent, false);
    assertNotNull(binding.toolbarLayout.imgRaisedObjection);
    assertNotNull(binding.pager);

    RowLayoutFarmerComplaintStatusBinding row = RowLayoutFarmerComplaintStatusBinding.inflate(inflater, parent, false);
    assertSame(row.getRoot(), row.farmerComplaintStatus);
  }
}
