/*
 * Opens a chat for one chat group by placing a message fragment in the layout. The group, the
 * top-bar flag and an analytics source label come from the intent and are passed to the fragment.
 */
package com.selvedor.part.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.selvedor.part.R;
import com.selvedor.part.app.BaseAppCompatActivity;
import com.selvedor.part.fragment.chat.ChatMessageFragment;
import com.selvedor.part.model.chat.ChatGroup;

public class ChatActivity extends BaseAppCompatActivity {

    private static final String CHAT_GROUP_KEY = "CHAT_GROUP_KEY";
    private static final String SHOW_TOP_BAR_KEY = "SHOW_TOP_BAR_KEY";
    private static final String ANALYTICS_FROM_KEY = "ANALYTICS_FROM_KEY";

    /**
     * Every extra is written, including a null group or label; the top-bar flag is stored as
     * given.
     */
    public static Intent createIntent(Context context, ChatGroup chatGroup, boolean showTopBar, String from) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra(CHAT_GROUP_KEY, chatGroup);
        intent.putExtra(SHOW_TOP_BAR_KEY, showTopBar);
        intent.putExtra(ANALYTICS_FROM_KEY, from);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_message);
        ButterKnife.bind(this);
        ChatGroup chatGroup = getIntent().getParcelableExtra(CHAT_GROUP_KEY);
        String from = getIntent().getStringExtra(ANALYTICS_FROM_KEY);
        // On recreation the fragment manager restores the fragment added earlier. Adding another
        // here would stack a duplicate, so setup stops.
        if (savedInstanceState != null) {
            return;
        }
        // A missing top-bar extra reads as false.
        ChatMessageFragment chatMessageFragment = ChatMessageFragment.newInstance(chatGroup, getIntent().getBooleanExtra(SHOW_TOP_BAR_KEY, false), from);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragmentContainer, chatMessageFragment, "ChatMessageFragment")
                .commit();
    }
}
