/*
 * Hub screen that sends the user to the sign, statistics or solution screens, or opens a web page
 * in an outside app. onCreate binds six controls from the layout, registers the activity itself as
 * their one click listener and gives the three text buttons an asset font. onClick branches on the
 * clicked view's id. Each forward move starts the target activity with a slide in from the right,
 * while the back arrow and the system back key both leave with the opposite slide.
 */
package eltezo.banks.com.eltezo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

public class DashBoardActivity extends AppCompatActivity implements View.OnClickListener {
    Button btnSign;
    Button btnSolution;
    Button btnStats;
    Context mContext;
    private ImageButton ibBack;
    private ImageButton ibForword;
    private ImageButton ibCrazyJs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_dashboard);
        // The context that onClick builds its intents with.
        mContext = this;

        btnSign = (Button) findViewById(R.id.btnSign);
        btnSolution = (Button) findViewById(R.id.btnSolution);
        btnStats = (Button) findViewById(R.id.btnStats);

        ibCrazyJs = (ImageButton) findViewById(R.id.ibCrazyJs);

        ibBack = (ImageButton) findViewById(R.id.ibBack);
        ibForword = (ImageButton) findViewById(R.id.ibForword);
        btnSolution = (Button) findViewById(R.id.btnSolution);

        // All six controls share this one listener, so a view added here also needs a case in
        // onClick, or its clicks do nothing.
        ibForword.setOnClickListener(this);
        ibBack.setOnClickListener(this);
        ibCrazyJs.setOnClickListener(this);

        btnSign.setOnClickListener(this);
        btnStats.setOnClickListener(this);
        btnSolution.setOnClickListener(this);

        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/big_bimbo_nc.ttf");

        btnSign.setTypeface(type);
        btnStats.setTypeface(type);
        btnSolution.setTypeface(type);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // This runs after super has started finishing the activity, so the exit uses the reverse
        // slide, left in and right out, mirroring the way forward moves enter.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onClick(View view) {

        // Ids are compared with the layout ids; a view id with no case falls through the switch
        // and nothing happens.
        switch (view.getId()) {
            case R.id.btnSolution:

                Intent intentSolution = new Intent(mContext, SolutionActivity.class);
                startActivity(intentSolution);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                break;
            case R.id.btnSign:

                Intent intentSign = new Intent(mContext, SignActivity.class);
                startActivity(intentSign);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                break;
            case R.id.btnStats:

                Intent intent = new Intent(mContext, StatsActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                break;
            // The forward arrow leads to the same screen as the sign button.
            case R.id.ibForword:

                Intent ibForwordclick = new Intent(mContext, SignActivity.class);
                startActivity(ibForwordclick);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                break;
            case R.id.ibBack:

                // Going through onBackPressed gives the arrow the same finish and reverse slide as
                // the system back key.
                onBackPressed();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case R.id.ibCrazyJs:

                // ACTION_VIEW on an http URI lets the system pick an app that shows web pages; no
                // transition is overridden here, so the default animation plays.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://app-studio.example"));
                startActivity(browserIntent);

                break;
        }
    }
}
