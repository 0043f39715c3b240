/*
 * Shows a menu screen titled "Menu" whose images lead elsewhere: FAQ opens the Faq activity, share
 * opens a chooser with the app name and its store link, privacy opens the policy link, about
 * composes a feedback email, and the finish image closes the screen. onCreate inflates the layout,
 * looks up each view and attaches its click listener, so every handler depends on that setup
 * having run.
 */
package com.nordelio.pubg.activities;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.nordelio.pubg.R;

public class MenuActivity
  extends AppCompatActivity
{
  /**
   * All six view fields are filled in onCreate by findViewById and stay null until then.
   */
  public TextView activityNameText;
  public ImageView faqImage;
  public ImageView finishButton;
  public ImageView shareImage;
  public ImageView privacyImage;
  public ImageView aboutImage;
  
public MenuActivity() {}
  
/**
 * The view argument is unused; it is there only so the method fits the click listener's lambda.
 */
private void closeActivity(View view)
  {
    finish();
  }
  
@Override
@SuppressLint({"SetTextI18n"})
  public void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    setContentView(R.layout.activity_menu);
    // Although ButterKnife.bind runs here, the fields below are still assigned by explicit
    // findViewById calls.
    ButterKnife.bind(this);
    activityNameText = findViewById(R.id.activity_name);
    finishButton = findViewById(R.id.finish_activity);
    activityNameText.setText("Menu");

    finishButton.setOnClickListener(view -> closeActivity(view));
    
    faqImage = findViewById(R.id.imgfaq);
    shareImage = findViewById(R.id.imgshare);
    privacyImage = findViewById(R.id.imgprivacy);
    aboutImage = findViewById(R.id.imgabout);

    faqImage.setOnClickListener(view -> openFaq(view));
    shareImage.setOnClickListener(view -> shareApp(view));
    privacyImage.setOnClickListener(view -> openPrivacyPolicy(view));
    aboutImage.setOnClickListener(view -> sendFeedbackEmail(view));
  }
  
  private void shareApp(View view)
  {
    Intent intent = new Intent("android.intent.action.SEND");
    intent.setType("text/plain");
    // The shared text is a newline, the app name, a blank line, and then the store URL ending in
    // this application's package name after "?id=".
    intent.putExtra("android.intent.extra.TEXT", "\n" + getResources().getString(R.string.app_name) + "\n\n"
        + "https://play.google.com/store/apps/details?id=" + getApplication().getPackageName());
    // The chooser lets the user pick any app that accepts plain-text SEND intents.
    startActivity(Intent.createChooser(intent, "choose one"));
  }
  
  private void openFaq(View view)
  {
    startActivity(new Intent(this, Faq.class));
  }
  
  private void openPrivacyPolicy(View view)
  {
    // The policy URL comes from a string resource, and the VIEW intent lets the system choose
    // which app opens it.
    Uri uri = Uri.parse(getResources().getString(R.string.privacy_policy_link));
    startActivity(new Intent("android.intent.action.VIEW", uri));
  }
  
  private void sendFeedbackEmail(View view)
  {
    Intent intent = new Intent("android.intent.action.SENDTO");
    // A bare "mailto:" URI on a SENDTO intent limits the handlers to mail apps; recipient, subject
    // and body come from string resources.
    intent.setData(Uri.parse("mailto:"));
    intent.putExtra("android.intent.extra.EMAIL", new String[] { getString(R.string.dev_email) });
    intent.putExtra("android.intent.extra.SUBJECT", getString(R.string.email_subject));
    intent.putExtra("android.intent.extra.TEXT", getString(R.string.improve_us_body));
    // ActivityNotFoundException is caught first, so a missing mail app gets its own toast, while
    // any other exception falls through to the generic one.
    try
    {
      startActivity(Intent.createChooser(intent, "send mail"));
    }
    catch (ActivityNotFoundException e)
    {
      Toast.makeText(this, "No mail app found!!!", Toast.LENGTH_SHORT).show();
    }
    catch (Exception e)
    {
      Toast.makeText(this, "Unexpected Error!!!", Toast.LENGTH_SHORT).show();
    }
  }
}
