/*
 * Static helpers that copy text to the clipboard and read an asset file as UTF-8.
 */
package app.util;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class TextHelper {

    public static void copyToClipboard(Context context, String text){
        ClipboardManager clip =  (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if(StringUtils.isNotEmpty(text)){
            clip.setText(text);
        }
    }

    public static String readAssetText(Context context,String fileName) {
        StringBuilder result = new StringBuilder();
        AssetManager am = context.getAssets();
        try (BufferedReader br = new BufferedReader(new InputStreamReader(am.open(fileName), "utf-8"))) {
            String line;
            while ((line = br.readLine()) != null) {
                // readLine strips line terminators and nothing is added back, so lines are joined
                // end to end: "a\nb" becomes "ab".
                result.append(line);
            }
        } catch (IOException e) {
            // If opening or reading fails, the text read so far is returned, which is empty when
            // the asset could not be opened.
            e.printStackTrace();
        }
        return result.toString();
    }
}
