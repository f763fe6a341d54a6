/*
 * Fetches a small JSON document off the main thread and, if its update field is anything other
 * than "0", shows a dialog whose body is a WebView loading an update page.
 */
package velnovo.thropical.tool;

import android.app.AlertDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.webkit.WebView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

import org.json.JSONObject;

public class UpdateChecker extends AsyncTask<String,String,String>{
    private String latestUpdate = "0";
    private Context context;


    UpdateChecker(Context context){

        this.context = context;
    }


    @Override
    public String doInBackground(String... fileUrl){
        // The stream is closed by try-with-resources even when reading or parsing fails.
        try(BufferedReader in = new BufferedReader(new InputStreamReader(new URL("https://updates.example/text-repeater-update.txt").openStream()))){
            String inputLine = "";
            while(true){
                String readLine = in.readLine();
                if(readLine == null){
                    break;
                }
                // Lines are joined without separators before parsing the whole body as one JSON
                // object.
                inputLine = inputLine+readLine;
            }
            // A missing update field or bad JSON throws, so latestUpdate keeps "0".
            this.latestUpdate = new JSONObject(inputLine).getString("update");
            return "1";
        }catch(Exception e){
            return "0";
        }
    }

    @Override
    public void onPreExecute(){}

    @Override
    public void onPostExecute(String result){
        // Runs on the main thread, so it may create views; when the fetch failed latestUpdate is
        // still "0" and no dialog appears.
        if(!this.latestUpdate.equals("0")){
            WebView wv = new WebView(this.context);
            wv.loadUrl("https://updates.example/text-repeater-link.html");
            AlertDialog.Builder updateDialog = new AlertDialog.Builder(this.context);
            updateDialog.setView(wv);
            updateDialog.create();
            updateDialog.show();
        }
    }
}
