/*
 * Screen that shows formatted sign text and leads on to the statistics screen. onCreate binds the
 * controls, fills two text views from string resources parsed as HTML, and makes the activity the
 * single click listener for both arrows, the web image button and the stats button. The forward
 * arrow and the stats button start the same intent, so both reach the statistics screen with the
 * right-to-left slide.
 */
package eltezo.banks.com.eltezo;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import eltezo.banks.com.eltezo.util.MyTextView;

public class SignActivity extends AppCompatActivity implements View.OnClickListener {

    private ImageButton ibForword;
    private ImageButton ibBack;
    private ImageButton ibCrazyJs;
    private MyTextView tvEight;
    private MyTextView tvSignThird;
    private Button btnStats;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sign_fragment_new);

        ibBack = (ImageButton) findViewById(R.id.ibBack);
        ibForword = (ImageButton) findViewById(R.id.ibForword);
        ibCrazyJs = (ImageButton) findViewById(R.id.ibCrazyJs);
        btnStats = (Button) findViewById(R.id.btnStats);
        tvSignThird = (MyTextView) findViewById(R.id.tvSignThird);
        tvEight = (MyTextView) findViewById(R.id.tvEight);

        // Html.fromHtml turns the markup in the string resource into styled spans, and
        // BufferType.SPANNABLE stores the result as a Spannable so those spans can be changed
        // later.
        tvSignThird.setText(Html.fromHtml(getString(R.string.third)), TextView.BufferType.SPANNABLE);
        tvEight.setText(Html.fromHtml(getString(R.string.eight)), TextView.BufferType.SPANNABLE);

        ibBack.setOnClickListener(this);
        ibForword.setOnClickListener(this);
        ibCrazyJs.setOnClickListener(this);
        btnStats.setOnClickListener(this);

        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/big_bimbo_nc.ttf");
        btnStats.setTypeface(type);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onClick(View view) {

        // Built before the switch on every click, even for back and web clicks that never use it;
        // the forward arrow and stats cases both start this one intent.
        Intent intent = new Intent(getApplicationContext(), StatsActivity.class);

        switch (view.getId()) {
            case R.id.ibForword:
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            case R.id.btnStats:
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                break;
            case R.id.ibCrazyJs:

                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://app-studio.example"));
                startActivity(browserIntent);

                break;
            case R.id.ibBack:
                // Shares the finish and reverse slide of the system back key.
                onBackPressed();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
        }

    }


}
