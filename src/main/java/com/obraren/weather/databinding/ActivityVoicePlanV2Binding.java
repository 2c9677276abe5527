/*
 * Inflates one layout and exposes its views as fields, including a nested binding for an included
 * block. inflate finds the included block first and builds that block's binding from views found
 * inside it. It then builds this binding around the root. Every lookup happens once, at creation,
 * and the fields never change afterwards.
 */
package com.obraren.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obraren.weather.R;

public final class ActivityVoicePlanV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  /**
   * The nested binding. Its views live under the anchor_holder subtree, not directly under the
   * root.
   */
  @NonNull
  public final WeatherSelectAnchorHolderBinding anchorHolder;
  @NonNull
  public final RecyclerView audioList;
  @NonNull
  public final RecyclerView dialectList;
  @NonNull
  public final TextView loadingText;
  @NonNull
  public final RecyclerView planList;
  @NonNull
  public final TextView weatherText;

  /**
   * Private, so inflate is the only way to build one.
   */
  private ActivityVoicePlanV2Binding(@NonNull LinearLayout rootView,
      @NonNull WeatherSelectAnchorHolderBinding anchorHolder, @NonNull RecyclerView audioList,
      @NonNull RecyclerView dialectList, @NonNull TextView loadingText, @NonNull RecyclerView planList,
      @NonNull TextView weatherText) {
    this.rootView = rootView;
    this.anchorHolder = anchorHolder;
    this.audioList = audioList;
    this.dialectList = dialectList;
    this.loadingText = loadingText;
    this.planList = planList;
    this.weatherText = weatherText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoicePlanV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller adds the root to its window or
    // container itself. The root must be a LinearLayout, or the cast in the return throws
    // ClassCastException.
    View root = inflater.inflate(R.layout.activity_voice_plan_v2, null, false);
    // The nested lookups below run on this subtree. An id that also appears elsewhere in the outer
    // layout therefore resolves to the copy inside the block.
    View anchor = root.findViewById(R.id.anchor_holder);
    // The block's root must be a ConstraintLayout for this cast. The arguments are positional and
    // must follow the nested constructor's order.
    WeatherSelectAnchorHolderBinding anchorHolder = new WeatherSelectAnchorHolderBinding((ConstraintLayout) anchor,
        anchor.findViewById(R.id.anchor_layout), anchor.findViewById(R.id.arrow_icon), anchor.findViewById(R.id.avatar_icon),
        anchor.findViewById(R.id.check_icon), anchor.findViewById(R.id.play_icon), anchor.findViewById(R.id.tag_icon),
        anchor.findViewById(R.id.anchor_list_layout), anchor.findViewById(R.id.avatar_layout),
        anchor.findViewById(R.id.name_layout), anchor.findViewById(R.id.voice_layout), anchor.findViewById(R.id.select_layout),
        anchor.findViewById(R.id.name_text), anchor.findViewById(R.id.desc_text), anchor.findViewById(R.id.tag_text),
        anchor.findViewById(R.id.count_text), anchor.findViewById(R.id.title_text));
    // The outer views are searched from the whole root, while the nested binding keeps only the
    // views found inside the block.
    return new ActivityVoicePlanV2Binding((LinearLayout) root, anchorHolder, root.findViewById(R.id.audio_list),
        root.findViewById(R.id.dialect_list), root.findViewById(R.id.loading_text), root.findViewById(R.id.plan_list),
        root.findViewById(R.id.weather_text));
  }
}
