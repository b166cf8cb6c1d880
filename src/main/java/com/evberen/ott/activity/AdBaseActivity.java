package com.evberen.ott.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's activities (splash, web view, load screen, main, device activation).
 */
public class AdBaseActivity extends AppCompatActivity {
}
