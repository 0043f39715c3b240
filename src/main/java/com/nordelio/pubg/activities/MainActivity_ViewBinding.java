/*
 * Binds MainActivity's two Lottie animation fields to views found under a root view, after the
 * superclass constructor has done its own binding. unbind clears them and then calls the
 * superclass unbind, and it may run only once, because the nulled target makes a second call
 * throw.
 */
package com.nordelio.pubg.activities;

import android.view.View;

import androidx.annotation.UiThread;

import com.airbnb.lottie.LottieAnimationView;
import com.nordelio.pubg.R;

import binding.ViewLookup;

public class
MainActivity_ViewBinding extends UIActivity_ViewBinding
{
  public MainActivity target;
  
  @UiThread
  public MainActivity_ViewBinding(MainActivity activity)
  {
    // Uses the window's decor view as the root, so the id lookups search the whole activity
    // layout.
    this(activity, activity.getWindow().getDecorView());
  }
  
  @Override
  public void unbind()
  {
    MainActivity activity = target;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the fields makes any later unbind call fail the null check above.
    target = null;
    activity.uploading_state_animation = null;
    activity.downloading_state_animation = null;
    // The superclass unbind runs last, after this class has released its own fields.
    super.unbind();
  }
  
  @UiThread
  public MainActivity_ViewBinding(MainActivity activity, View view)
  {
    super(activity, view);
    target = activity;
    // The quoted field name is passed along with the id and the expected LottieAnimationView
    // class.
    activity.uploading_state_animation = ViewLookup.findRequiredViewAsType(view, R.id.uploading_graph, "field 'uploading_state_animation'", LottieAnimationView.class);
    activity.downloading_state_animation = ViewLookup.findRequiredViewAsType(view, R.id.downloading_graph, "field 'downloading_state_animation'", LottieAnimationView.class);
  }
}
