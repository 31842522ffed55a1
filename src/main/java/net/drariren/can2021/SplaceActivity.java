/*
 * Displays a splash layout for about two seconds, then opens HomeActivity and finishes itself. A
 * separate thread does the waiting, so the UI thread stays free to draw the splash.
 */
package net.drariren.can2021;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

public class SplaceActivity extends Activity
    {
	@Override
	public void onCreate(Bundle savedInstanceState) 
	    {
	        super.onCreate(savedInstanceState);            
	        requestWindowFeature(Window.FEATURE_NO_TITLE);
	        setContentView(R.layout.splace);
	        
	        Thread timerThread = new Thread() 
	        {

	             @Override
	             public void run() 
	             {
	                    int counterOne = 0;
	                    // The loop sleeps 100 ms per pass and adds 100 each time, 0, 100, up to
	                    // 2000, so twenty passes give about two seconds.
	                    while(counterOne < 2000)
	                    {
	                        try
	                        {
	                            sleep(100);
	                            counterOne = counterOne + 100;
	                        }
	                        catch(InterruptedException e)
	                        {
	                            finish();
	                            new Intent(SplaceActivity.this,HomeActivity.class);
	                        }
	                        catch(Throwable e)
	                        {
	                            // On any other error the home screen is still started before the
	                            // error is rethrown.
	                            finish();
	                            startActivity(new Intent(SplaceActivity.this,HomeActivity.class));
	                            throw e;
	                        }
	                    }

	                    // Finishing the splash removes it from the back stack, so pressing back on
	                    // the home screen does not return here.
	                    finish();
	                        
	                    Intent i = new Intent(SplaceActivity.this,HomeActivity.class);
	                    startActivity(i);
	             }
	        };
	        
	        timerThread.start();
	               
	    }

	   
	    
}
