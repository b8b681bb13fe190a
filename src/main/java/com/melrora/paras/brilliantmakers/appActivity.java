package com.melrora.paras.brilliantmakers;

import androidx.appcompat.app.AppCompatActivity;

/** The screen that splash_page opens once online. */
public class appActivity extends AppCompatActivity {
}
