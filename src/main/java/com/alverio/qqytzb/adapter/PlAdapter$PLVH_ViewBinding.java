/*
 * The constructor looks up a comment row's avatar image and its name, time and content text views
 * by id and stores them in the PLVH. unbind sets all four back to null and then refuses a second
 * call. The ids come from item_repl, which PlAdapter inflates for each row.
 */
package com.alverio.qqytzb.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.alverio.qqytzb.R;

public class PlAdapter$PLVH_ViewBinding<T extends PlAdapter.PLVH> implements Unbinder {
  protected T target;

  public PlAdapter$PLVH_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails if its id is absent or the view has a different class, and the quoted
    // field name appears in that error.
    target.imgIcon = finder.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws instead of clearing an already-cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgIcon = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvContent = null;

    this.target = null;
  }
}
