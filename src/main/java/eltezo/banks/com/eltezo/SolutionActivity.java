/*
 * Content screen that fills seven text views with HTML-formatted string resources and offers two
 * links out of the app. The forward arrow is hidden and gets no listener; only back, the web image
 * button and the go-there button reach onClick. Back reverses the slide animation, while both link
 * buttons hand an http URI to whichever app handles ACTION_VIEW.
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

public class SolutionActivity extends AppCompatActivity implements View.OnClickListener {


    private ImageButton ibBack;
    private ImageButton ibForword;
    private ImageButton ibCrazyJs;
    private MyTextView tvSolutionFirst;
    private MyTextView tvSolutionSecond;
    private MyTextView tvSolutionThird;
    private MyTextView tvSolutionFourth;
    private MyTextView tvSolutionFifth;
    private MyTextView tvSolutionSixth;
    private Button btnGoThere;
    private MyTextView tvSolutionEnd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.solution_fragment);

        ibBack = (ImageButton) findViewById(R.id.ibBack);
        ibForword = (ImageButton) findViewById(R.id.ibForword);
        // INVISIBLE hides the arrow but keeps its space in the layout, unlike GONE, so the views
        // around it do not shift.
        ibForword.setVisibility(View.INVISIBLE);
        btnGoThere = (Button) findViewById(R.id.btnGoThere);
        ibCrazyJs = (ImageButton) findViewById(R.id.ibCrazyJs);
        tvSolutionFirst = (MyTextView) findViewById(R.id.tvSolutionFirst);
        tvSolutionSecond = (MyTextView) findViewById(R.id.tvSolutionSecond);
        tvSolutionThird = (MyTextView) findViewById(R.id.tvSolutionThird);
        tvSolutionFourth = (MyTextView) findViewById(R.id.tvSolutionFourth);
        tvSolutionFifth = (MyTextView) findViewById(R.id.tvSolutionFifth);
        // The sixth and closing views use the layout ids tvSol and tvSolAF, which do not follow
        // the field names.
        tvSolutionSixth = (MyTextView) findViewById(R.id.tvSol);
        tvSolutionEnd = (MyTextView) findViewById(R.id.tvSolAF);


        // Each string resource holds markup that Html.fromHtml turns into styled spans; the texts
        // are set in reading order, one to six, then the closing text.
        tvSolutionFirst.setText(Html.fromHtml(getString(R.string.solution_one)), TextView.BufferType.SPANNABLE);
        tvSolutionSecond.setText(Html.fromHtml(getString(R.string.solution_second)), TextView.BufferType.SPANNABLE);
        tvSolutionThird.setText(Html.fromHtml(getString(R.string.solution_third)), TextView.BufferType.SPANNABLE);
        tvSolutionFourth.setText(Html.fromHtml(getString(R.string.solution_four)), TextView.BufferType.SPANNABLE);
        tvSolutionFifth.setText(Html.fromHtml(getString(R.string.solution_five)), TextView.BufferType.SPANNABLE);
        tvSolutionSixth.setText(Html.fromHtml(getString(R.string.solution_six)), TextView.BufferType.SPANNABLE);
        tvSolutionEnd.setText(Html.fromHtml(getString(R.string.solution_end)), TextView.BufferType.SPANNABLE);

        // The hidden forward arrow gets no listener, so it would stay inert even if made visible.
        ibBack.setOnClickListener(this);
        ibCrazyJs.setOnClickListener(this);
        btnGoThere.setOnClickListener(this);

        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/big_bimbo_nc.ttf");
        btnGoThere.setTypeface(type);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onClick(View view) {
        // Created on every click, but only the image-button case starts it.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://app-studio.example"));
        switch (view.getId()) {
            case R.id.ibBack:

                onBackPressed();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

                break;
            case R.id.ibCrazyJs:
                startActivity(browserIntent);

                break;
            case R.id.btnGoThere:

                // Points to a deeper page than the image button's link; like that link, it plays
                // no custom transition.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://app-studio.example/eltezo"));
                startActivity(intent);

                break;
        }

    }

}
