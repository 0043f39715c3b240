package com.nordelio.pubg.activities;

import android.content.Intent;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of the main screen: holds the controls that open the menu and the server list.
 */
public abstract class UIActivity
  extends AppCompatActivity
{
  public Button menuButton;
  public Button serverButton;
  
  public void openMenu()
  {
    startActivity(new Intent(this, MenuActivity.class));
  }
  
  public void openServers()
  {
    startActivity(new Intent(this, ServerActivity.class));
  }
}
