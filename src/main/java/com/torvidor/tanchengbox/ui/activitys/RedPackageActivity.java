/*
 * Shows a full-screen message with the user's head image, a text, a description and a money value,
 * all passed in as Intent extras. It closes when its close icon is tapped. Callers launch it
 * through start, which packs the three strings under the same keys that onCreate reads back.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.utils.SP;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

public class RedPackageActivity extends BaseActivity {

    CircleImageView imv_head;
    TextView tv_content;
    TextView tv_money;
    TextView tv_des;
    ImageView imv_close;

    private String content;
    private String des;
    private String money;


    public static void start(Context context, String content, String des, String money) {
        Intent intent = new Intent(context, RedPackageActivity.class);
        intent.putExtra("content", content);
        intent.putExtra("des", des);
        intent.putExtra("money", money);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redpackage);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        content = getIntent().getStringExtra("content");
        des = getIntent().getStringExtra("des");
        money = getIntent().getStringExtra("money");
        // Loads the stored head image URL, and falls back to the default head icon if loading
        // fails.
        Glide.with(this).load(SP.getHeadImageUrl(this)).error(R.mipmap.icon_my_head).into(imv_head);
        // Concatenating with "" turns a missing extra into the text "null" instead of passing null
        // to setText.
        tv_content.setText("" + content);
        tv_des.setText("" + des);
        tv_money.setText("" + money);
        imv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

}
