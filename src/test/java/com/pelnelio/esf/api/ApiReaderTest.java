/*
 * Writes header-like C text to temp files and checks what ApiReader.readCallbacks extracts. It
 * expects includes with their delimiters, functions in file order with prototypes and a
 * default-implementation flag, and #define lines as code templates. Reading by File and by URL
 * must give equal results. Malformed text must fail with the file path and a line-specific cause.
 * IApi.make must keep the very ApiInformation objects it is given.
 */
package com.pelnelio.esf.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.pelnelio.esf.callback.CFunction;
import com.pelnelio.ss.framework.uc.core.api.rule.ApiId;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Iterator;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ApiReaderTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Each call makes a new temp file, which the TemporaryFolder rule removes after the test.
     */
    private File write(String text) throws IOException {
        File f = tmp.newFile();
        Files.write(f.toPath(), text.getBytes());
        return f;
    }

    @Test
    public void readsIncludesFunctionsAndTemplates() throws IOException {
        // The input mixes a documented declaration, a function with a body and a define, so each
        // kind of entry is exercised once.
        File f = write("#include \"af-types.h\"\n#include <stdint.h>\n\n"
                + "/** Called when the stack goes (up or down). */\n"
                + "void emberAfStackStatusCallback(uint8_t status);\n\n"
                + "bool emberAfPreMessageCallback(uint8_t *message)\n{\n  // not handled\n\n  return false;\n}\n\n"
                + "#define EMBER_AF_CALLBACK_COUNT 2\n");
        ApiInformation callbacks = ApiReader.readCallbacks(f);

        assertEquals(Arrays.asList("\"af-types.h\"", "<stdint.h>"), callbacks.includes());
        Iterator<CFunction> functions = callbacks.functions().iterator();
        CFunction status = functions.next();
        assertEquals("emberAfStackStatusCallback", status.functionName());
        // Only the tail is pinned because the prototype of a declaration is expected to carry its
        // preceding doc comment, separated by a newline.
        assertTrue(status.prototype().endsWith("\nvoid emberAfStackStatusCallback(uint8_t status);"));
        assertFalse(status.hasDefaultImplementation());
        CFunction message = functions.next();
        assertEquals("emberAfPreMessageCallback", message.functionName());
        // For a function with a body, the expected prototype is its signature with ";" in place of
        // the body and no comment; only this one reports a default implementation.
        assertEquals("bool emberAfPreMessageCallback(uint8_t *message);", message.prototype());
        assertTrue(message.hasDefaultImplementation());
        assertFalse(functions.hasNext());
        assertEquals(Arrays.asList("#define EMBER_AF_CALLBACK_COUNT 2\n"), callbacks.codeTemplates());
        // The two reads give distinct objects, so this passes only if ApiInformation equality
        // compares content.
        assertEquals(callbacks, ApiReader.readCallbacks(f.toURI().toURL()));

        ApiInformation calls = new ApiInformation();
        IApi api = IApi.make(ApiId.get("zcl"), callbacks, calls);
        // assertSame checks identity: make must hold the given objects, not copies.
        assertSame(callbacks, api.callbacks());
        assertSame(calls, api.calls());
    }

    @Test
    public void formatErrorsNameTheFileAndLine() throws IOException {
        String[][] cases = {{"void f(void)\n}\n", "Line 2: unmatched brace"},
                {"#include <a.h>\n#include \n", "Line 2: empty include not allowed!"}};
        for (String[] c : cases) {
            File f = write(c[0]);
            try {
                ApiReader.readCallbacks(f);
                fail();
            } catch (IOException e) {
                // The thrown IOException names the absolute path, while its cause carries the line
                // message alone.
                assertTrue(e.getMessage().contains(f.getAbsolutePath()));
                assertEquals(c[1], e.getCause().getMessage());
            }
        }
    }
}
