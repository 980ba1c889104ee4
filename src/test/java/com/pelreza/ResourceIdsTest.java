package com.pelreza;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.Resources;
import androidx.test.core.app.ApplicationProvider;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Each resource that res/ defines has at run time the id that the first commit's R$ files give it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // resources only: the manifest's Application is not needed
public class ResourceIdsTest {
  private static final Pattern FIELD = Pattern.compile("public static int (\\w+) = (\\d+);");

  @Test
  public void resourcesKeepTheirIds() throws Exception {
    Context context = ApplicationProvider.getApplicationContext();
    Resources resources = context.getResources();
    try (Stream<Path> files = Files.list(Paths.get("src/main/java/com/pelreza"))) {
      for (Path file : (Iterable<Path>) files::iterator) {
        String name = file.getFileName().toString();
        if (!name.startsWith("R$") || name.equals("R$styleable.java")) continue;
        String type = name.substring(2, name.length() - 5);
        Matcher m = FIELD.matcher(new String(Files.readAllBytes(file), "UTF-8"));
        while (m.find()) {
          int id = resources.getIdentifier(m.group(1), type, context.getPackageName());
          if (id != 0) assertEquals(type + "/" + m.group(1), Integer.parseInt(m.group(2)), id);
        }
      }
    }
  }
}
