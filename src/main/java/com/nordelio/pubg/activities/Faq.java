/*
 * Inflates the activity_faq layout on creation and does nothing else.
 */
package com.nordelio.pubg.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.nordelio.pubg.R;

public class Faq
  extends AppCompatActivity
{
  @Override
  public void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    setContentView(R.layout.activity_faq);
  }
}
