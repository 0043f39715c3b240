/*
 * Shows the regions string array in a RecyclerView, one TextView row per entry, then hides the
 * progress bar; the list comes from resources, so it is complete within onCreate.
 */
package com.nordelio.pubg.activities;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.nordelio.pubg.R;

public class ServerActivity
  extends AppCompatActivity
{
  public RecyclerView regionsRecyclerView;
  public ProgressBar regionsProgressBar;
  
  @Override
  public void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    setContentView(R.layout.activity_server);
    // The lines below dereference regionsRecyclerView and regionsProgressBar, so both must be set
    // once bind returns.
    ButterKnife.bind(this);
    String[] regions = getResources().getStringArray(R.array.regions);
    regionsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    regionsRecyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>()
    {
      @Override
      public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
      {
        TextView row = new TextView(parent.getContext());
        // The one-argument setTextSize takes scaled pixels, while the padding is raw pixels, 24
        // above and below.
        row.setTextSize(18);
        row.setPadding(0, 24, 0, 24);
        // ViewHolder is abstract, so an empty anonymous subclass wraps the row.
        return new RecyclerView.ViewHolder(row) {};
      }
      
      @Override
      public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
      {
        ((TextView)holder.itemView).setText(regions[position]);
      }
      
      @Override
      public int getItemCount()
      {
        // Matches the array length, so each position passed to onBindViewHolder indexes regions
        // within range.
        return regions.length;
      }
    });
    regionsProgressBar.setVisibility(View.GONE);
  }
}
