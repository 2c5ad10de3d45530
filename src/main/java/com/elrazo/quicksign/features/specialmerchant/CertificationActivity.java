package com.elrazo.quicksign.features.specialmerchant;

import com.elrazo.quicksign.ui.base.BaseActivity;

/**
 * The real-name certification screen that the home tiles, the user page and the special merchant
 * onboarding open. Its callers use no member of it; its content is not in the first commit.
 */
public class CertificationActivity extends BaseActivity {
}
