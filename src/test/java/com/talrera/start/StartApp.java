/*
 * Starts the app from its launcher with no logged-in user, agrees to the first dialog, steps
 * through the guide if it appears and waits for the home list. print logs each new combination of
 * top activity and visible texts, and save draws the final screen into target/start.png. Every
 * wait calls print in its condition, so the screens are logged while the app moves on.
 */
package com.talrera.start;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.talrera.AppHost;
import com.talrera.WithHosts;
import com.talrera.module.box.GuideActivity;
import com.talrera.module.main.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * The README's start command (mvn test -Dtest=StartApp): both stand-ins, then the app from its launcher as a user
 * starts it, printing each screen it reaches and saving the last one as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends WithHosts {

    /**
     * The last screen printed. print compares with it so that only changes are logged.
     */
    private String last = "";

    @Test
    public void start() throws Exception {
        AppHost host = new AppHost();
        host.launch();
        print(host);
        // print always returns true, so each poll logs and the wait hinges on the dialog's 同意 text
        // appearing.
        host.runUntil(() -> print(host) && AppHost.viewWithText("同意") != null, 10000);
        host.tap("同意");
        // The first launch shows either the guide or, without one, the home list whose first box
        // name is taken from the backend.
        host.runUntil(() -> print(host) && (host.top() instanceof GuideActivity || AppHost.visibleTexts().contains(firstBoxName())), 20000);
        host.tapThroughGuide();
        host.runUntil(() -> print(host) && AppHost.visibleTexts().contains(firstBoxName()), 20000);
        // !print is always false, so this prints whatever still changes for a fixed 2 s before the
        // screenshot.
        host.runUntil(() -> !print(host), 2000);
        File png = new File("target/start.png");
        save(host.top(), png);
        System.out.println("SCREEN saved " + png.getAbsolutePath());
    }

    private static String firstBoxName() {
        return AppHost.backend.state().getAsJsonArray("boxes").get(0).getAsJsonObject().get("name").getAsString();
    }

    /** Prints the top screen when it has changed; always true, to sit in a condition. */
    private boolean print(AppHost host) {
        Activity top = host.top();
        List<String> texts = AppHost.visibleTexts();
        // A null top activity is logged as "(closed)" rather than throwing.
        String screen = (top == null ? "(closed)" : top.getClass().getSimpleName()) + " " + texts;
        if (!screen.equals(last)) {
            last = screen;
            System.out.println("SCREEN " + screen);
        }
        return true;
    }

    private static void save(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's current size, so the view must already be laid out. A
        // width or height of 0 makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
