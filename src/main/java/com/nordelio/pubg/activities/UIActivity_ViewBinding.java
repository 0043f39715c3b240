/*
 * Finds UIActivity's menu and server buttons in a view, wires their clicks to openMenu and
 * openServers, and undoes both on unbind.
 */
package com.nordelio.pubg.activities;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.nordelio.pubg.R;

import binding.ViewLookup;

public class
UIActivity_ViewBinding
  implements Unbinder
{
  public UIActivity target;
  
  @Override
  @CallSuper
  public void unbind()
  {
    UIActivity activity = target;
    if (activity == null) {
      // target is nulled by the first unbind, so any second call ends here.
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;
    // Listeners go first, since each lambda holds the activity and would keep it reachable through
    // the button.
    activity.menuButton.setOnClickListener(null);
    activity.menuButton = null;
    activity.serverButton.setOnClickListener(null);
    activity.serverButton = null;
  }
  
  @UiThread
  public UIActivity_ViewBinding(UIActivity activity, View view)
  {
    target = activity;
    // Throws IllegalStateException naming the field when the id is absent or the view is not a
    // Button.
    activity.menuButton = ViewLookup.findRequiredViewAsType(view, R.id.menu_button, "field 'menuButton'", Button.class);
    activity.menuButton.setOnClickListener(v -> activity.openMenu());
    activity.serverButton = ViewLookup.findRequiredViewAsType(view, R.id.server_button, "field 'serverButton'", Button.class);
    activity.serverButton.setOnClickListener(v -> activity.openServers());
  }
}
