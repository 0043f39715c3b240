/*
 * Main screen that inflates activity_main and binds its views through ButterKnife; the menu and
 * server buttons come from UIActivity.
 */
package com.nordelio.pubg.activities;

import android.os.Bundle;

import com.airbnb.lottie.LottieAnimationView;
import com.nordelio.pubg.R;

import butterknife.ButterKnife;

public class MainActivity
  extends UIActivity
{
  public LottieAnimationView uploading_state_animation;
  public LottieAnimationView downloading_state_animation;
  
  @Override
  public void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    setContentView(R.layout.activity_main);
    // Must follow setContentView so the views being bound already exist.
    ButterKnife.bind(this);
  }
}
