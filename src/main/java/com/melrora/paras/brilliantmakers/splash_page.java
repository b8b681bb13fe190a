/*
 * Shows a full-screen splash that opens appActivity two seconds after finding an active network,
 * then closes itself. With no network it shows an error and a retry button, whose handler repeats
 * the check. One shared Handler queues both launches, so onDestroy can cancel any pending one.
 */
package com.melrora.paras.brilliantmakers;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class splash_page extends AppCompatActivity {
    /**
     * Delay in milliseconds before appActivity starts, used by both launch paths.
     */
    private static int SPLASH_TIME_OUT=2000;
    TextView txt1;
    Button bt1;
    Handler handler=new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash_page);
        txt1=findViewById(R.id.show_error);
        bt1=findViewById(R.id.check_conn_bt);
        if(TESTING_CONNECTION()){
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent appintent=new Intent(splash_page.this,appActivity.class);
                    startActivity(appintent);
                    // finish removes the splash from the back stack, so Back from appActivity does
                    // not return here.
                    finish();
                }
            },SPLASH_TIME_OUT);
        }
        else{
            txt1.setText("OOPs ...  No Internet Connection");
            bt1.setVisibility(View.VISIBLE);
        }

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null drops every queued callback, so a pending launch cannot fire after
        // destruction.
        handler.removeCallbacksAndMessages(null);
    }
    public void try_agains(View v){
        // Hidden during the check and shown again only if it fails.
        bt1.setVisibility(View.GONE);
        if(TESTING_CONNECTION()){
            txt1.setText("Please wait...");
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent appintent=new Intent(splash_page.this,appActivity.class);
                    startActivity(appintent);
                    finish();
                }
            },SPLASH_TIME_OUT);
        }
        else{
            txt1.setText("OOPs ...  No Internet Connection");
            bt1.setVisibility(View.VISIBLE);
        }

    }
    /**
     * Result depends only on whether getActiveNetworkInfo returns a non-null record.
     */
    public boolean TESTING_CONNECTION(){
        ConnectivityManager mymanager=(ConnectivityManager)getApplicationContext().getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activenetwork=mymanager.getActiveNetworkInfo();
        if(activenetwork!=null)
        {
            return true;
        }
        else{
            return false;
        }
    }
}
