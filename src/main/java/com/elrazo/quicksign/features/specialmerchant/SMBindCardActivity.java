package com.elrazo.quicksign.features.specialmerchant;

import com.elrazo.quicksign.ui.base.BaseActivity;

/**
 * The special merchant's card binding, opened from real-name authentication with the "type"
 * extra. Its caller uses no member of it; its content is not in the first commit.
 */
public class SMBindCardActivity extends BaseActivity {
}
