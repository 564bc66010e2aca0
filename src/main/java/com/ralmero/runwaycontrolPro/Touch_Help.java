/*
 * Shows a full-screen help page that stays on and appears over the lock screen, and closes on the
 * Back key or the exit button. Sound settings come from the "myPrefs" preferences. The click
 * player is created in onCreate only when clicks are enabled, and is released in onDestroy. The
 * shared background player Main.bg is started or created in onResume and paused in onPause.
 */
package com.ralmero.runwaycontrolPro;

import android.app.Activity;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

public class Touch_Help extends Activity{
Button BackButton ;
int stages = 0;
int counter = 0;
boolean flgStartGame = false;
	boolean goback = false;
	boolean showAll = false;
	boolean call_resume = false;
	boolean clickSound = true;
	boolean bgSound = true;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		 if (keyCode == KeyEvent.KEYCODE_BACK ) 
		 {
			 // Returning true stops the default Back handling from also running after the screen
			 // is closed here.
			 finish();
    		    return true;
    	   }
		 return super.onKeyDown(keyCode, event);
	}
	   public MediaPlayer  clicksound; 
	@SuppressWarnings("deprecation")
	@Override
	    public void onCreate(Bundle savedInstanceState) {
	       	getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	       	getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
	       	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
	       	// Title removal must be requested before setContentView below, otherwise the request
	       	// throws.
	       	requestWindowFeature(Window.FEATURE_NO_TITLE);
	       	requestWindowFeature(Window.FEATURE_NO_TITLE);
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.touchhelp);
	        myPrefs = getSharedPreferences("myPrefs", MODE_PRIVATE);  //check for background sound
			bgSound=myPrefs.getBoolean("backgroundSound", true);  
			
			clickSound=myPrefs.getBoolean("clickSound", true);     
			if(clickSound)                                    //load the click sound
    		 {
				 
				            
			    		        // The player stays null when clicks are disabled, and both the
			    		        // click listener and onDestroy check for that.
			    		        clicksound = MediaPlayer.create(getBaseContext(), R.raw.click3);
		    		          
						 
    		 }
	       	BackButton = (Button) findViewById(R.id.exit);
	       	BackButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				if(clicksound!=null)
   			   {
					clicksound.start();
   			   }
				 
				// Sets the pressed image before the screen closes.
				BackButton.setBackgroundResource(R.drawable.backon);
				
				Touch_Help.this.finish();
				
			}
		});
	       	
	       	
	 }
	  @Override
	    protected void onDestroy() {
	        super.onDestroy();
	        if(clicksound!=null)
	        {
	        clicksound.release();
	        }
	    }
	SharedPreferences myPrefs;
	@Override
	  public void onResume() 
	{
	       	super.onResume();
	       	
	       	myPrefs = getSharedPreferences("myPrefs", MODE_PRIVATE); //Load the preferences
			// Read again on every resume, so a setting changed while this screen was hidden takes
			// effect.
			boolean bgSound=myPrefs.getBoolean("backgroundSound", true);  //Check if the background sound is ON
	    	
			if(bgSound) //if ON
			{
				// The existing player is reused, so only one background track plays.
				if(Main.bg!=null)
				{
					Main.bg.start();
				}
				
				else
				{
					try
					{
						// Any failure here is ignored and leaves Main.bg null, so the next resume
						// tries again.
						Main.bg = MediaPlayer.create(getBaseContext(), R.raw.mainpagebg);         //load and start back ground sound
					    if (Main.bg!=null) 
					    {
					    	Main.bg.setLooping(true);      //loop and start playing
					    	Main.bg.start();
						}
					}
					catch(Exception E)
					{
						
					}
					
				}
				
			}
			
			
	    }
	 @Override
	    public void onPause() {
	      super.onPause();
	      if(Main.bg!=null)
	      {
	      // Paused rather than released, so onResume can restart the same player.
	      Main.bg.pause();
	      }
	      call_resume = true;
	     
	    }
    
}
