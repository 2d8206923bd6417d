/*
 * Replaces the mail.password property with its Base64-decoded form before placeholder resolution,
 * so beans that use ${mail.password} receive the decoded text.
 */
package com.nd.common.mail;

import com.nd.common.encrypt.Base64;

import java.util.Properties;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.beans.factory.config.PropertyPlaceholderConfigurer;

public class MailEncrypt extends PropertyPlaceholderConfigurer {
	@Override
	protected void processProperties(ConfigurableListableBeanFactory beanFactory, Properties props) throws BeansException {
		String password = props.getProperty("mail.password");
		// When the key is absent, the properties pass through unchanged.
		if (password != null) {
			props.setProperty("mail.password", Base64.decode(password));

		}
		super.processProperties(beanFactory, props);
	}

}
