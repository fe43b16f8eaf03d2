/*
 * Reads a YAML file holding an optional root string and a module list of maps with name, path and
 * symbol, and turns each entry into a Module. Each module's directory is resolved from the YAML
 * file's folder, the root and the path. Modules collect in one list that modules() copies out;
 * addModule re-sorts that list by description, while parseFile appends in file order.
 */
package com.pelnelio.esf.core;

import com.pelnelio.ss.framework.uc.core.api.meta.UcFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Container for a list of stack modules.
 *  
 *
 */
public class ModuleContainer  {
    private final List<IFrameworkStackModule> modules = new ArrayList<IFrameworkStackModule>();
    private File currentFile;
    
    /**
     * Orders by description using String.compareTo, so every module passed to addModule needs a
     * non-null description.
     */
    private static final Comparator<IFrameworkStackModule> moduleComparator 
            = (o1, o2)-> o1.description().compareTo(o2.description());
    
    static class Module implements IFrameworkStackModule {
        private String description;
        private String relativePath;
        private String symbol;
        /**
         * Root comes from the YAML's top-level root key and may be null; fileRoot is the folder
         * holding the YAML.
         */
        private final String root; //root of the yml file.        
        private final File fileRoot;
        
        Module(final File originalRoot, final String root) {
            this.fileRoot = originalRoot;
            this.root = root;
        }
        
        void setDescription(final String desc ) {
            this.description = desc;
        }
        
        void setRelativePath(final String path) {
            this.relativePath = path;
        }
        
        void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        @Override
        public String relativePath() {
            return this.relativePath;
        }
        
        @Override
        public String description() {
            return this.description;
        }
        
        @Override
        public File moduleDirectory() {
            // Example with the YAML at /w/p/modules.yml and path lib: root null gives /w/p/lib,
            // root sub gives /w/p/sub/lib, and root .. gives /w/lib.
            File myRoot = this.fileRoot;
            if ( null != this.root ) {
                // ".." is handled by moving to the parent, avoiding a literal ".." path segment
                // (a yml file named without a folder lies in the working directory);
                // any other root is treated as a subdirectory name.
                if ( this.root.equals("..") ) {
                    // When the YAML has no parent folder, the working directory's absolute path
                    // stands in before its parent is taken.
                    myRoot = (null == myRoot ? new File("").getAbsoluteFile() : myRoot).getParentFile();
                } else {
                    myRoot = new File(myRoot, this.root);
                }
            }
            // Needs relativePath set; parseFile rejects a module without it before storing it.
            return new File(myRoot, this.relativePath);
        }

        @Override
        public String symbol() {
            return symbol;
        }

        /**
         * A module needs a name, path and symbol to be usable; parseFile rejects one without.
         */
        public boolean isValid() {
           if ( null == this.description || null == this.relativePath || null == this.symbol) {
               return false;
           } 
           return true;
        }
        
        @Override
        public String toString() {
            return "Module: " + this.description + "/" + this.symbol + "/" + this.relativePath;
        }
    }

    /**
     * Returns a new array on each call, so a caller changing it leaves the container's list
     * untouched.
     */
    public IFrameworkStackModule[] modules() {
        return this.modules.toArray(new IFrameworkStackModule[this.modules.size()]);
    }
    //do not let anyone else set the current file
    void setCurrentFile(File f) {
        this.currentFile = f;
    }
    File currentFile() {
        return this.currentFile;
    }

    /**
     * Sorting after each insert keeps the list ordered by description, at the cost of a full sort
     * per call.
     */
    void addModule(IFrameworkStackModule module) {
        this.modules.add(module);
        Collections.sort(this.modules, moduleComparator);
    }

    /**
     * Parse the file for all modules within a file, the modules
     * are added to this container.
     * 
     * @param modulesYaml
     * @throws IOException
     */
    public void parseFile(final File modulesYaml) throws IOException {
        
        // The stream is closed by try-with-resources even when a format check throws.
        try (InputStream is = new FileInputStream(modulesYaml); ) {
            Map<?,?> map = UcFactory.yamlReader().readMap(is, modulesYaml.getAbsolutePath());
            // These casts throw ClassCastException, not IOException, if a value is present but is
            // not a string; a missing key gives null.
            String root = (String) map.get("root");
            Object moduleList = map.get("module");
            if ( ! (moduleList instanceof List<?>) ) {
                throw new IOException("Invalid format: expecting list at 'module'");
            }
            for(Object m: (List<?>) moduleList) {
                if ( ! (m instanceof Map<?,?>) ) {
                    throw new IOException("Elements of the 'module' list should be maps.");
                }
                Map<?,?> moduleMap = (Map<?,?>) m;
                ModuleContainer.Module module = new ModuleContainer.Module(modulesYaml.getParentFile(), root);
                module.setDescription((String) moduleMap.get("name"));
                module.setRelativePath((String) moduleMap.get("path"));
                module.setSymbol((String) moduleMap.get("symbol"));
                if ( ! module.isValid() ) {
                    // Modules added earlier in the same loop stay in the container when a later
                    // one fails here.
                    throw new IOException("Invalid module, needs name, path and symbol: " + module);
                }
                // No sort happens here, so modules() keeps file order until addModule is next
                // called.
                this.modules.add(module);
            }
        }
        

    }
}
