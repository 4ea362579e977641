/*
 * Looks up the five child views of a ChatGroupRowView by id and stores them in its fields, then
 * clears those fields on unbind. The constructor fails if any view is missing or has the wrong
 * type. unbind may run only once per binding.
 */
package com.selvedor.part.presenter.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvedor.part.R;

public class ChatGroupRowView_ViewBinding implements Unbinder {
  private ChatGroupRowView target;

  public ChatGroupRowView_ViewBinding(ChatGroupRowView target) {
    // With one argument, the views are searched for inside the target view itself.
    this(target, target);
  }

  public ChatGroupRowView_ViewBinding(ChatGroupRowView target, View source) {
    this.target = target;

    target.avatarImageView = Utils.findRequiredViewAsType(source, R.id.avatarImageView, "field 'avatarImageView'", ImageView.class);
    target.displayNameTextView = Utils.findRequiredViewAsType(source, R.id.displayNameTextView, "field 'displayNameTextView'", TextView.class);
    target.jobTitleTextView = Utils.findRequiredViewAsType(source, R.id.jobTitleTextView, "field 'jobTitleTextView'", TextView.class);
    target.lastMessageTextView = Utils.findRequiredViewAsType(source, R.id.lastMessageTextView, "field 'lastMessageTextView'", TextView.class);
    target.updatedAtTextView = Utils.findRequiredViewAsType(source, R.id.updatedAtTextView, "field 'updatedAtTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatGroupRowView target = this.target;
    // target is cleared first, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarImageView = null;
    target.displayNameTextView = null;
    target.jobTitleTextView = null;
    target.lastMessageTextView = null;
    target.updatedAtTextView = null;
  }
}
