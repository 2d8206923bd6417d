/*
 * Turns a wildcard package expression into the list of packages that actually hold classes, and
 * sets that list as MyBatis's type-alias packages. setExpression stores the text and processes it
 * at once. The text is split into patterns, and each pattern becomes a classpath*: search for
 * class files. Each readable hit is loaded to find its package, and the distinct package names are
 * joined with semicolons and passed to setTypeAliasesPackage. An IOException or
 * ClassNotFoundException is logged, not thrown, and leaves the alias packages unchanged.
 */
package com.fendatix.edueye.common.mybatis;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.mybatis.spring.SqlSessionFactoryBean;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.core.io.support.ResourcePatternResolver;
import org.springframework.core.type.ClassMetadata;
import org.springframework.core.type.classreading.CachingMetadataReaderFactory;
import org.springframework.core.type.classreading.MetadataReader;
import org.springframework.core.type.classreading.MetadataReaderFactory;
import org.springframework.util.ClassUtils;
import org.springframework.util.StringUtils;
import org.springframework.util.SystemPropertyUtils;

/**
 * 提供了类型通配符的方式，来对typeAliasesPackage赋值。例如:
 * 
 * <bean id="sqlSessionFactory" class="com.fendatix.edueye.common.mybatis.TMSqlSessionFactoryBean"> 
 *  <property name="expression" value="
 *      com.fendatix.edueye.common.dao.**.periodsend;
 *      com.fendatix.edueye.common.dao.*.mybatis;
 *      com.fendatix.edueye.common.dao.dto.**;
 *      com.fendatix.edueye.common.dao.dto.*;
 *  "/>
 * </bean>
 * 
 * 支持 "**"表示多层包路径，"*"一层包路径
 */
public class TMSqlSessionFactoryBean extends SqlSessionFactoryBean{
    private final Log log = LogFactory.getLog(getClass());
    
    private String expression;
    
    /**
     * Resolves Ant-style patterns, so * in a path matches one directory level and ** matches any
     * number of levels.
     */
    private ResourcePatternResolver resourcePatternResolver = new PathMatchingResourcePatternResolver();
    /**
     * Caches one metadata reader per resource and shares the resolver above.
     */
    private MetadataReaderFactory metadataReaderFactory = new CachingMetadataReaderFactory(resourcePatternResolver);

    /**
     * Work happens during property injection rather than when the factory is built, so a later
     * setTypeAliasesPackage call on this bean replaces the computed list.
     */
    public void setExpression(String expression) {
        this.expression = expression;
        process();
    }
    
    private void process() {
        log.info("处理TypeAliasesPackage通配表达式");
        try {
            processExpression();
        } catch (IOException e) {
            log.error(e.getMessage(), e);
        } catch (ClassNotFoundException e) {
            log.error(e.getMessage(), e);
        }
    }

    private void processExpression() throws IOException, ClassNotFoundException {
        // Patterns may be separated by commas, semicolons, spaces, tabs or newlines, and tokens
        // are trimmed with empty ones dropped, so a multi-line bean value works.
        String[] basePackages = StringUtils.tokenizeToStringArray(expression, ",; \t\n");
        List<Resource> resources = getResource(basePackages);
        Set<String> allPackageNames = getAllPackageNames(resources);
        // The HashSet keeps each package once, in no fixed order, and the join gives a value such
        // as "a.b;a.c".
        String typeAliases = org.apache.commons.lang.StringUtils.join(allPackageNames, ";");
        if(log.isDebugEnabled()) {
            log.debug("所有匹配的包名：" + typeAliases);
        }
        setTypeAliasesPackage(typeAliases);
    }

    private List<Resource> getResource(String[] basePackages) throws IOException {
        List<Resource> resources = new ArrayList<Resource>();
        
        for (String basePackage : basePackages) {
            Resource[] basePkgResources = getResource(basePackage);
            for (int i = 0; i < basePkgResources.length; i++) {
                resources.add(basePkgResources[i]);
            }
        }
        
        return resources;
    }
    
    private Resource[] getResource(String basePackage) throws IOException{
        String packageSearchPath = ResourcePatternResolver.CLASSPATH_ALL_URL_PREFIX + resolveBasePackage(basePackage) + "/*.class";
        return resourcePatternResolver.getResources(packageSearchPath);
    }
    
    private String resolveBasePackage(String basePackage) {
        // Replaces ${...} placeholders from system properties first, then turns dots into slashes.
        return ClassUtils.convertClassNameToResourcePath(SystemPropertyUtils.resolvePlaceholders(basePackage));
    }

    private Set<String> getAllPackageNames(List<Resource> resources) throws IOException, ClassNotFoundException{
        Set<String> allPackageNames = new HashSet<String>();
        for (Resource resource : resources) {
            // A package is listed only if the pattern matched at least one readable class file
            // inside it.
            if (resource.isReadable()) {
                allPackageNames.add(getPackageName(resource));
            }
        }
        
        return allPackageNames;
    }
    
    /**
     * 获取指定Resource所在包名
     */
    private String getPackageName(Resource resource) throws IOException, ClassNotFoundException{
        MetadataReader metadataReader = metadataReaderFactory.getMetadataReader(resource);
        ClassMetadata classMetadata = metadataReader.getClassMetadata();
        // Class.forName loads and initializes the class just to read its package, so the static
        // initializers of every matched class run at this point.
        Class<?> targetClass = Class.forName(classMetadata.getClassName());
        return targetClass.getPackage().getName();
    }
}
