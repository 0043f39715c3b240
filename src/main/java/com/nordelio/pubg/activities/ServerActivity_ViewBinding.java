/*
 * Binds ServerActivity's region RecyclerView and progress bar to views found under a root view,
 * and implements Unbinder so that these two fields can be cleared later. Unlike
 * MainActivity_ViewBinding it has no superclass binding to chain to, and unbind may run only once
 * because target is nulled on the first call.
 */
package com.nordelio.pubg.activities;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.nordelio.pubg.R;

import binding.ViewLookup;

public class
ServerActivity_ViewBinding
  implements Unbinder
{
  public ServerActivity target;
  
  @UiThread
  public ServerActivity_ViewBinding(ServerActivity activity)
  {
    // The decor view serves as the lookup root, so the ids are resolved anywhere in the activity's
    // window.
    this(activity, activity.getWindow().getDecorView());
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    ServerActivity activity = target;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first makes a repeated unbind throw IllegalStateException instead of clearing
    // the fields twice.
    target = null;
    activity.regionsRecyclerView = null;
    activity.regionsProgressBar = null;
  }
  
  @UiThread
  public ServerActivity_ViewBinding(ServerActivity activity, View view)
  {
    // The activity is kept in target so that unbind can later reach and null its fields.
    target = activity;
    activity.regionsRecyclerView = ViewLookup.findRequiredViewAsType(view, R.id.regions_recycler_view, "field 'regionsRecyclerView'", RecyclerView.class);
    activity.regionsProgressBar = ViewLookup.findRequiredViewAsType(view, R.id.regions_progress, "field 'regionsProgressBar'", ProgressBar.class);
  }
}
