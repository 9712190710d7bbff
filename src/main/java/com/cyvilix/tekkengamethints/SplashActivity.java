package com.cyvilix.tekkengamethints;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import app.text.store.StringStore;

import com.cyvilix.tekkengametips.R;

    //splash screen to be displayed while app is loading
    public class SplashActivity extends AppCompatActivity {

        Boolean finished = false;
        //extra id passed with the launch intent
        long extraId= 0;
        //url passed as extra with the launch intent
        String targetUrl = StringStore.get(15);

        @Override
        public void onCreate(Bundle savedInstanceState)
        {
            super.onCreate (savedInstanceState);
            setContentView (R.layout.a3);

            //read extras from the launch intent
            String extraIdKey = StringStore.get (19);
            // Both extras are read only when the id extra is present. An absent URL extra keeps
            // the StringStore default.
            if (getIntent().hasExtra(extraIdKey))
            {
                extraId = getIntent().getLongExtra(extraIdKey,0);
                String urlKey = StringStore.get(20);
                targetUrl = getIntent().getExtras().getString(urlKey, targetUrl);
            }

            //start main activity proper after 3000 ms
            new Handler ().postDelayed (new Runnable ()
            {
                public void run ()
                {
                    if (finished)
                    {
                        return;
                    }
                    // A nonzero id goes straight to MainActivity and ignores targetUrl.
                    if (extraId != 0)
                    {
                        startActivity(new Intent(getApplicationContext(), MainActivity.class));
                    }
                    else
                    {
                        // Every branch opens MainActivity. Only a URL matching neither value also
                        // gets a view intent, started second so it opens over MainActivity.
                        if (targetUrl.equals(StringStore.get(15)) || targetUrl.equals(StringStore.get(16)))
                        {
                            startActivity(new Intent (getApplicationContext (), MainActivity.class));
                        }
                        else
                        {
                            startActivity(new Intent (getApplicationContext (), MainActivity.class));
                            startActivity(new Intent (StringStore.get(17), Uri.parse (targetUrl)));
                        }
                    }
                    // Reached on every path except the early return, so Back does not return to
                    // the splash.
                    finish ();
                }
            }, 3000);
        }

        //the user left the splash, so the delayed task opens nothing
        @Override
        protected void onDestroy ()
        {
            finished = true;
            super.onDestroy ();
        }
    }
