/*
 * First screen: one button moves on to the dashboard with a right-to-left slide, and an image
 * button opens a web page through an ACTION_VIEW intent. Both listeners are anonymous classes set
 * up in onCreate, after the button gets the asset font.
 */
package eltezo.banks.com.eltezo;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

public class MenuActivity extends AppCompatActivity {


    private Button btnFindOut;
    private ImageButton ibCrazyJs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_first_screen);
        btnFindOut = (Button) findViewById(R.id.btnFindOut);
        ibCrazyJs = (ImageButton) findViewById(R.id.ibCrazyJs);
        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/big_bimbo_nc.ttf");
        btnFindOut.setTypeface(type);

        btnFindOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The intent's context only fixes the app package for the target component;
                // startActivity is still called on this activity, which keeps the new screen in
                // the current task.
                Intent intent = new Intent(getApplicationContext(), DashBoardActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });

        ibCrazyJs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://app-studio.example"));
                startActivity(browserIntent);
            }
        });
    }


}
