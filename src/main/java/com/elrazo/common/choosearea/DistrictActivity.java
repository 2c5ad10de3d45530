/*
 * Hosts a three-step province, city and county picker as fragments in one container, shows one of
 * them at a time, and returns the chosen area to the caller as an activity result. init either
 * creates the province fragment or, when the fragment manager already holds fragments under their
 * class-name tags, picks those up and works out which one is visible. loadCity and loadCounty
 * create the next fragment the first time they run; after that they pass the new selection to the
 * existing fragment. Back moves from county to city to province before it leaves the activity.
 * currentFragment tracks the visible fragment for hiding, showing and back handling.
 */
package com.elrazo.common.choosearea;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.elrazo.base.BaseVmActivity;
import com.elrazo.common.R;

@Route(path = "/district/activity")
public class DistrictActivity extends BaseVmActivity {
    /**
     * Taken from the "netin" extra and passed to the province and city fragments when they are
     * created.
     */
    @Autowired
    String netinExtra = "";
    private FragmentTransaction fragmentTransaction;
    private ProvinceFragment provinceFragment;
    private CityFragment cityFragment;
    private CountyFragment countyFragment;
    /**
     * Fragment now visible. showFragment hides it before switching, and onKeyDown compares against
     * it by reference.
     */
    private Fragment currentFragment;

    /**
     * The first call creates the city fragment with the province and netinExtra. Later calls reuse
     * it and pass in the new province through selectProvince.
     */
    public void loadCity(String provinceId, String provinceName) {
        if (cityFragment == null) {
            cityFragment = CityFragment.newInstance(provinceId, provinceName, netinExtra);
        } else {
            cityFragment.selectProvince(provinceId, provinceName);
        }
        showFragment(cityFragment);
    }

    public void showProvinceFragment() {
        if (provinceFragment == null) {
            provinceFragment = ProvinceFragment.newInstance(netinExtra);
        }
        showFragment(provinceFragment);
    }

    @Override
    public Integer getLayoutId() {
        return R.layout.netin_activity_district;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Null is replaced by an empty string, so the fragments never get null from this field.
        netinExtra = getIntent().getStringExtra("netin");
        if (netinExtra == null) {
            netinExtra = "";
        }
        // Finding a province fragment under its class-name tag means the manager has restored
        // earlier fragments. Adding a new one here would put a second province list in the
        // container.
        provinceFragment = (ProvinceFragment) getSupportFragmentManager()
                .findFragmentByTag(ProvinceFragment.class.getName());
        if (provinceFragment != null) {
            cityFragment = (CityFragment) getSupportFragmentManager()
                    .findFragmentByTag(CityFragment.class.getName());
            countyFragment = (CountyFragment) getSupportFragmentManager()
                    .findFragmentByTag(CountyFragment.class.getName());
            // The county check runs last, so a visible county beats a visible city, and a visible
            // city beats the province default.
            currentFragment = provinceFragment;
            if (cityFragment != null && !cityFragment.isHidden()) {
                currentFragment = cityFragment;
            }
            if (countyFragment != null && !countyFragment.isHidden()) {
                currentFragment = countyFragment;
            }
            return;
        }
        provinceFragment = ProvinceFragment.newInstance(netinExtra);
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.main_frame_content, provinceFragment, provinceFragment.getClass().getName()).commit();
        currentFragment = provinceFragment;
    }

    @Override
    public void initViewModel() {
        DistrictViewModel districtViewModel = getActivityViewModel(DistrictViewModel.class);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back moves up one level: from city to province, or from county to city. On the province
        // screen, or for any other key, the default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (currentFragment == cityFragment) {
                showProvinceFragment();
                return true;
            } else if (currentFragment == countyFragment) {
                showCityFragment();
                return true;
            } else if (currentFragment == provinceFragment) {
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Needs cityFragment to exist already, either created by loadCity or restored in init. It is
     * passed straight to showFragment.
     */
    public void showCityFragment() {
        showFragment(cityFragment);
    }

    /**
     * Same pattern as loadCity: create the county fragment on the first call, and after that pass
     * the new city through selectCity.
     */
    public void loadCounty(String provinceId, String provinceName, String cityId, String cityName) {
        if (countyFragment == null) {
            countyFragment =
                    CountyFragment.newInstance(provinceId, provinceName, cityId, cityName);
        } else {
            countyFragment.selectCity(provinceId, provinceName, cityId, cityName);
        }
        showFragment(countyFragment);
    }

    /**
     * Puts the selection into the result intent under the keys provinceid, provincename, cityid,
     * cityname, countyname and countyno. districtName and districtId go under the two county keys.
     * It then sets RESULT_OK and closes the activity.
     */
    public void finishWithResult(String provinceId, String provinceName,
                                 String cityId, String cityName,
                                 String districtName,
                                 String districtId) {
        Intent intent = new Intent();
        intent.putExtra("provinceid", provinceId);
        intent.putExtra("provincename", provinceName);
        intent.putExtra("cityid", cityId);
        intent.putExtra("cityname", cityName);
        intent.putExtra("countyname", districtName);
        intent.putExtra("countyno", districtId);

        setResult(Activity.RESULT_OK, intent);
        finish();

    }

    /**
     * Hides the current fragment. If the target has not been added yet, it is added under its
     * class-name tag, the tag that init looks for; otherwise it is shown. The target then becomes
     * current.
     */
    private void showFragment(Fragment mFragment) {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (!mFragment.isAdded()) {
            fragmentTransaction.hide(currentFragment)
                    .add(R.id.main_frame_content, mFragment, mFragment.getClass().getName()).commit();
        } else {
            fragmentTransaction.hide(currentFragment).show(mFragment).commit();
        }
        currentFragment = mFragment;
    }
}
