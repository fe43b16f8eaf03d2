/*
 * Splits a callbacks text source into an `ApiInformation` holding includes, functions and
 * non-function code templates. `#include` lines become includes. Other lines gather into a block
 * until a blank line appears at brace depth zero outside a comment. `terminate` then files the
 * block as a `CFunction` if a name can be found before its first `(` outside a comment, and as a
 * code template if not. `braceDepth` and `currentText` carry state between lines. The private
 * `readCallbacks` feeds every line and then calls `terminate` once more to flush the last block.
 */
package com.pelnelio.esf.api;

import com.pelnelio.esf.callback.CFunction;
import com.pelnelio.java.utils.TextUtils;
import com.pelnelio.java.utils.enums.LineTerminator;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.net.URL;

/**
 * an API information reader
 */
public class ApiReader{
    
    //contains the api information created by this reader
    private final ApiInformation information;
    
    //the current depth of the first brace
    private  int braceDepth;
    
    public static final String CALLBACKS_FILE="callbacks.info";
    public static final String CALLBACK_PREFIX="emberAf";
    public static final String CALLBACK_SUFFIX="Callback";
    
    /**
     * Only the static `readCallbacks` methods create readers, so each read starts at depth zero
     * with no open block.
     */
    private ApiReader(){
        super();
        information=new ApiInformation();
        braceDepth=0;
    }

    
    //the text of the callback we are currently reading
    private StringBuilder currentText =null;
    
    /**
     * Determines if the character at the given index of the given string is inside a comment
     */
    private boolean isInsideComment(final String text,final int index){
        boolean insideSlashSlash=false;
        boolean insideSlashStar=false;
        for(int i=0;i<text.length()-1;++i){
            if(i==index){
                if(insideSlashSlash||insideSlashStar)
                    return true;
                return false;
            }
            if(insideSlashSlash){
                     //you get out when you hit a line break
                     if(text.charAt(i)=='\n')
                         insideSlashSlash=false;
                }
                else if(insideSlashStar){
                    //you get out when you hit a * then /
                    if(text.charAt(i)=='*'&&text.charAt(i+1)=='/'){
                        insideSlashStar=false;
                        i++;
                    }
                }
                else{
                    if(text.charAt(i)=='/'){
                        if(text.charAt(i+1)=='*'){
                            insideSlashStar=true;
                        }
                        else if(text.charAt(i+1)=='/'){
                            insideSlashSlash=true;
                        }
                    }
                }
        }
        return false;
    }

    private void terminate() throws IOException{
        if(currentText!=null){
            
            String textString=currentText.toString();
            try{
            //attempt to read a function
            int leftParenIndex=0;
            // Searches for `(` repeatedly until one lies outside a comment; if none does, the
            // thrown exception sends the block to the templates.
            while(true){
                 leftParenIndex=textString.indexOf("(",leftParenIndex);
                 if(leftParenIndex==-1)
                     throw new Exception();
                 if(!isInsideComment(textString,leftParenIndex))
                     break;
                 leftParenIndex++;
            }
            // The name is the last whitespace-separated word before '(', with any pointer stars
            // removed. For example, "void *emberAfFooCallback(" gives "emberAfFooCallback".
            String[] tokens=textString.substring(0,leftParenIndex).split("\\s+");
            // A word made only of stars, such as `*` in `void *(`, splits into an empty array. The
            // index error that follows is caught, and the block becomes a template.
            tokens=tokens[tokens.length-1].split("\\*");
            String currentName=tokens[tokens.length-1].trim();
            // The function keeps the whole block text, including any leading comment.
            CFunction c=new CFunction(currentName,this.currentText.toString());
            if(c.functionName()==null||c.functionName().length()==0)
                throw new Exception();
            this.information.addFunction(c);
            }
            catch(Exception e){
                this.information.addCodeTemplate(textString);
            }
        }
        // The block is cleared on every path, so the next line starts a new block.
        this.currentText =null;
    }
    
    private void readLine(String line,final int lineNumber) throws IOException{
        if(line.startsWith("#include ")){
            // `substring(8)` removes `#include`, and trim drops the space and any trailing blanks.
            line=line.substring(8).trim();
            if(line==null||line.length()==0)
                throw new IOException("Line "+lineNumber+": empty include not allowed!");
            this.information.addInclude(line);
            // Any partly gathered block is discarded at an include, not passed to `terminate`.
            this.currentText =null;
            return;
        }
        
        // The depth is a running net count of braces across all lines so far.
        this.braceDepth+=TextUtils.countOccurences(line, '{');
        this.braceDepth-=TextUtils.countOccurences(line, '}');
        // More closing than opening braces so far stops the read with the line number.
        if(this.braceDepth<0)
            throw new IOException("Line "+lineNumber+": unmatched brace");
        // A blank line inside braces or inside an open comment is kept as part of the block. The
        // comment test looks at a position just before the block's end. A blank line while no
        // block is open starts a new block holding that blank line.
        if(line.trim().length()==0
                 &&this.braceDepth==0
                 &&currentText !=null
                 &&!isInsideComment(this.currentText.toString(),this.currentText.toString().length()-2)
                 ){
            this.terminate();
            return;
        }
        if(this.currentText ==null)
            this.currentText =new StringBuilder();
        this.currentText.append(line).append(LineTerminator.forCodeGeneration());
    }

    
    /**
     * Creates an api reader from the given url
     * @param url
     * @return
     */
    public static ApiInformation readCallbacks(URL url) throws IOException{
        // Any failure while opening or reading is rethrown as an `IOException` that names the
        // source.
        try(LineNumberReader reader = new LineNumberReader(new InputStreamReader(url.openStream()))){
            return readCallbacks(reader);
        }
        catch(Exception e){
            throw new IOException("Error reading file: "+url.toExternalForm(),e);
        }
    }
    
    /**
     * Creates an api reader from the given file
     * @param file
     * @return
     */
    public static ApiInformation readCallbacks(File file) throws IOException{
        try(LineNumberReader reader = new LineNumberReader(new FileReader(file))){
            return readCallbacks(reader);
        }
        catch(Exception e){
           throw new IOException("Error reading file: "+file.getAbsolutePath(),e);
        }
    }
    
    
    private static ApiInformation readCallbacks(LineNumberReader reader) throws IOException{
        ApiReader apiReader=new ApiReader();
        String line;
        int count=0;
        // Line numbers start at one, matching the numbers in error messages.
        while((line=reader.readLine())!=null){
           apiReader.readLine(line,++count);
        }
        // The source may end without a blank line, so this flushes the final block.
        apiReader.terminate();
        return apiReader.information;
    }
    
    
}
