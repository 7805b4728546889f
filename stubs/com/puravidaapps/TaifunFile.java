// Stand-in for the Taifun File extension: lists and copies files on the phone's storage, each on a
// background thread, and raises the result on the main thread. A path is relative to the external
// storage root, with or without a leading "/", unless it already starts with that root.
package com.puravidaapps;

import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TaifunFile extends AndroidNonvisibleComponent {
  private final Handler background;
  private final Handler main = new Handler(Looper.getMainLooper());
  private boolean suppressWarnings;

  public TaifunFile(ComponentContainer container) {
    super(container);
    HandlerThread thread = new HandlerThread("TaifunFile");
    thread.start();
    background = new Handler(thread.getLooper());
  }

  static File file(String path) {
    String root = Environment.getExternalStorageDirectory().getPath();
    return path.startsWith(root) ? new File(path) : new File(root, path);
  }

  public void SuppressWarnings(boolean suppress) {
    suppressWarnings = suppress;
  }

  /**
   * Lists the full paths of the directory's files with that extension, sorted by name; a directory
   * that does not exist gives an empty list. The app passes false for the last argument, which
   * gives this listing; no other use of it is known here.
   */
  public void FileListAsync(String directory, String extension, boolean option) {
    background.post(() -> {
      List<String> paths = new ArrayList<>();
      File[] files = file(directory).listFiles();
      if (files != null) {
        Arrays.sort(files);
        for (File each : files) {
          if (each.isFile() && each.getName().endsWith("." + extension)) {
            paths.add(each.getPath());
          }
        }
      }
      main.post(() -> EventDispatcher.dispatchEvent(this, "AfterFileListAsync", paths));
    });
  }

  /**
   * Copies the source to the target, making the target's folders; a target that exists is kept, and
   * the copy fails. Copied gives the target's path or the reason it failed.
   */
  public void CopyAsync(String source, String target) {
    background.post(() -> {
      File to = file(target);
      to.getParentFile().mkdirs();
      try {
        Files.copy(file(source).toPath(), to.toPath());
        copied(true, to.getPath());
      } catch (IOException e) {
        copied(false, e.toString());
      }
    });
  }

  private void copied(boolean successful, String response) {
    main.post(() -> EventDispatcher.dispatchEvent(this, "Copied", successful, response));
  }
}
