/*
 * Statistics screen that shows two HTML-formatted texts, the second with inline images, and leads
 * forward to the solution screen. onCreate binds the controls, makes the activity their shared
 * click listener, applies the asset font to the solution button and then fills the texts. While
 * the second text is parsed, Html.fromHtml asks the inner ImageGetter for the drawable of each img
 * tag. The forward arrow and the solution button start the same intent with a right-to-left slide.
 */
package eltezo.banks.com.eltezo;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import eltezo.banks.com.eltezo.util.MyTextView;

public class StatsActivity extends AppCompatActivity implements View.OnClickListener {

    private ImageButton ibForword;
    private ImageButton ibBack;
    private ImageButton ibCrazyJs;
    private MyTextView tvStateFirst;
    private MyTextView tvStateSecond;
    private Button btnSolution;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stats_layout);

        ibBack = (ImageButton) findViewById(R.id.ibBack);
        ibForword = (ImageButton) findViewById(R.id.ibForword);
        btnSolution = (Button) findViewById(R.id.btnSolution);
        tvStateFirst = (MyTextView) findViewById(R.id.tvStateFirst);
        tvStateSecond = (MyTextView) findViewById(R.id.tvStateSecond);
        ibCrazyJs = (ImageButton) findViewById(R.id.ibCrazyJs);

        ibForword.setOnClickListener(this);
        ibBack.setOnClickListener(this);
        ibCrazyJs.setOnClickListener(this);
        btnSolution.setOnClickListener(this);

        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/big_bimbo_nc.ttf");
        btnSolution.setTypeface(type);

        tvStateFirst.setText(Html.fromHtml(getString(R.string.statistics_firs_text)), TextView.BufferType.SPANNABLE);
        // Unlike the first text, this one passes an ImageGetter so its img tags can show
        // drawables; with a null tag handler, unknown tags are ignored.
        tvStateSecond.setText(Html.fromHtml(getString(R.string.statistics_second_text), new ImageGetter(), null));

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onClick(View view) {

        // Both intents are built on every click; only the branch taken starts one of them.
        Intent intent = new Intent(getApplicationContext(), SolutionActivity.class);

        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://app-studio.example"));
        switch (view.getId()) {
            case R.id.ibCrazyJs:

                startActivity(browserIntent);

                break;
            case R.id.btnSolution:
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            case R.id.ibBack:
                onBackPressed();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case R.id.ibForword:

                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                break;

        }

    }

    // Supplies the bullet image referenced by <img> tags in the statistics text
    private class ImageGetter implements Html.ImageGetter {
        /**
         * Only the exact, case-sensitive name bullet_statsa.png maps to a drawable; any other
         * source returns null.
         */
        @Override
        public Drawable getDrawable(String source) {
            Drawable drawable = null;
            if (source.equals("bullet_statsa.png")) {
                int id = R.mipmap.bullet_statsa;
                drawable = getResources().getDrawable(id);
                // setBounds takes left, top, right and bottom, so the bullet is drawn 45 by 45
                // pixels (60 - 15 = 45 each way), offset 15 pixels from the image span's origin.
                drawable.setBounds(15, 15, 60, 60);
            }
            return drawable;
        }
    }
}
