package com.dorvevan.novell.ldap.DumpPasswordInformation;

import com.dorvevan.ldap.utilities.BrowserControl;
import com.dorvevan.util.gui.TextAreaFIFO;
import com.dorvevan.util.log4j.TextAreaAppender;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URL;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;
import java.util.prefs.Preferences;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.WindowConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;

/**
 * <p>
 * DumpUp GUI simply calls the DumpUpService.java file which uses the ldap java class to connection to the LDAP server
 * the loops through the response to translate the password-related results and display them on the screen.
 * </p>
 */
public class DumpUp extends JPanel implements ActionListener {

	private static final long						serialVersionUID		= -4294806594865157818L;
	static Logger									log						= Logger.getLogger(DumpUp.class.getName());
	Controller										controller				= null;
	static ClassLoader								classLoader				= DumpUp.class.getClassLoader();
	// setup properties for this class
	static DumpUpCounter							dumpUpCounter			= DumpUpCounter.getInstance();

	String											userDir					= System.getProperties()
																					.getProperty("user.dir");

	ImageIcon										playButtonIcon			= createImageIcon("play.png");
	ImageIcon										clearButtonIcon			= createImageIcon("delete.png");
	ImageIcon										infoButtonIcon			= createImageIcon("information.png");
	ImageIcon										exitButtonIcon			= createImageIcon("power_off.png");
	ImageIcon										stopButtonIcon			= createImageIcon("cancel.png");
	ImageIcon										saveButtonIcon			= createImageIcon("save.png");
	private static final boolean					isCmdLine				= false;

	/**
	 * Our main logging appender
	 */
	TextAreaAppender								run						= null;
	/**
	 * The main frame
	 */
	static JFrame									frame					= null;
	/**
	 * The dump service started from the Run button
	 */
	DumpUpService									dumpsvc					= null;
	/**
	 * Connection Tab components
	 */
	private JPanel									jPanel_Connection		= null;
	private JLabel									jLabel_HostName			= null;
	private JTextField								jTextField_HostName		= null;
	private JLabel									jLabel_Port				= null;
	private JTextField								jTextField_Port			= null;
	private JLabel									jLabel_ConnectAs		= null;
	private JTextField								jTextField_ConnectAs	= null;
	private JLabel									jLabel_ConnectPwd		= null;
	private JLabel									jLabel_BaseDN			= null;
	private JTextField								jTextField_baseDN		= null;
	private JLabel									jLabel_SizeLimit		= null;
	private JTextField								jTextField_SizeLimit	= null;
	private JLabel									jLabel_TimeLimit		= null;
	private JTextField								jTextField_TimeLimit	= null;
	private JPasswordField							jPasswordField_ConnectPwd	= null;
	private JRadioButton							jRadioButton_isTLS		= null;
	private JPanel									jPanel_RadioConnections	= null;
	private JRadioButton							jRadioButton_isSSL		= null;
	private JLabel									jLabel_KeyStorePath		= null;
	private JTextField								jTextField_KeyStorePath	= null;
	private JPanel									appOptionsPanel			= null;
	private JCheckBox								JCheckBox_ldif			= null;
	private JTextField								jTextField_OutPutFilePath	= null;
	private JCheckBox								jCheckBox_UseKeyStore	= null;
	private JTextField								jTextField_SearchAttribute	= null;
	private JTextField								jTextField_SearchAttribute2	= null;
	private JTextField								jTextField_SearchValue	= null;
	private JLabel									jLabel_SearchAttribute	= null;
	private JCheckBox								jCheckBox_SavePassword;
	private JButton									jButton_Information_Options;
	private JButton									jButton_Information_Connection;
	private JTextField								jTextField2_SearchValue;
	/*
	 * Application Options components
	 */
	private JLabel									jLabel_SearchValue		= null;
	private JLabel									jLabel_OutPutFilePath	= null;
	private JButton									jButton_Conn_Save		= null;
	private JButton									jButton_Options_Save	= null;
	private JCheckBox								JCheckBox_all			= null;
	private JCheckBox								JCheckBox_debug			= null;
	private JCheckBox								JCheckBox_verbose		= null;
	private JCheckBox								JCheckBox_extra			= null;

	/**
	 * Run Panel Objects
	 */
	private JPanel									jPanel_RunPanel			= null;
	private JToolBar								jJToolBarBar			= null;
	private JScrollPane								jScrollPane				= null;
	private JTextArea								jTextArea				= null;
	private JButton									jButton_run				= null;
	/**
	 * Button to stop and exit the application
	 */
	private JButton									jButton_Stop			= null;
	private JButton									jButton_Exit			= null;
	private JButton									jButton_Clear			= null;
	Preferences										preferences				= Preferences.userNodeForPackage(getClass());

	public DumpUp() {
		super();

		this.initialize();
	}

	/**
	 * @param layout
	 */
	public DumpUp(final LayoutManager layout) {
		super(layout);

		this.initialize();
	}

	/**
	 * @param isDoubleBuffered
	 */
	public DumpUp(final boolean isDoubleBuffered) {
		super(isDoubleBuffered);

		this.initialize();
	}

	/**
	 * @param layout
	 * @param isDoubleBuffered
	 */
	public DumpUp(final LayoutManager layout, final boolean isDoubleBuffered) {
		super(layout, isDoubleBuffered);

		this.initialize();
	}

	/**
	 * This method initializes jPanel_Connection
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel_Connection() {
		if (this.jPanel_Connection == null) {
			this.jLabel_KeyStorePath = new JLabel();
			this.jLabel_KeyStorePath.setText(Messages.getString("DumpUp.KEY_PATH_LABEL")); //$NON-NLS-1$
			final GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
			gridBagConstraints18.gridx = 1;
			gridBagConstraints18.gridy = 7;
			final GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
			gridBagConstraints15.gridx = 0;
			gridBagConstraints15.gridy = 7;
			final GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
			gridBagConstraints17.fill = GridBagConstraints.VERTICAL;
			gridBagConstraints17.gridy = 3;
			gridBagConstraints17.weightx = 1.0;
			gridBagConstraints17.gridx = 1;
			gridBagConstraints17.anchor = GridBagConstraints.WEST;
			final GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
			gridBagConstraints14.fill = GridBagConstraints.VERTICAL;
			gridBagConstraints14.gridy = 6;
			gridBagConstraints14.weightx = 1.0;
			gridBagConstraints14.gridx = 1;
			gridBagConstraints14.anchor = GridBagConstraints.WEST;
			final GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
			gridBagConstraints13.gridx = 0;
			gridBagConstraints13.gridy = 6;
			gridBagConstraints13.anchor = GridBagConstraints.WEST;
			this.jLabel_TimeLimit = new JLabel();
			this.jLabel_TimeLimit.setText(Messages.getString("DumpUp.TIME_LIMIT")); //$NON-NLS-1$
			final GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
			gridBagConstraints12.fill = GridBagConstraints.VERTICAL;
			gridBagConstraints12.gridy = 5;
			gridBagConstraints12.weightx = 1.0;
			gridBagConstraints12.gridx = 1;
			gridBagConstraints12.anchor = GridBagConstraints.WEST;
			final GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			gridBagConstraints11.gridx = 0;
			gridBagConstraints11.gridy = 5;
			gridBagConstraints11.anchor = GridBagConstraints.WEST;
			this.jLabel_SizeLimit = new JLabel();
			this.jLabel_SizeLimit.setText(Messages.getString("DumpUp.SIZE_LIMIT")); //$NON-NLS-1$
			final GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			gridBagConstraints8.fill = GridBagConstraints.VERTICAL;
			gridBagConstraints8.gridy = 4;
			gridBagConstraints8.weightx = 1.0;
			gridBagConstraints8.gridx = 1;
			gridBagConstraints8.anchor = GridBagConstraints.WEST;
			final GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			gridBagConstraints7.gridx = 0;
			gridBagConstraints7.gridy = 4;
			gridBagConstraints7.anchor = GridBagConstraints.WEST;
			this.jLabel_BaseDN = new JLabel();
			this.jLabel_BaseDN.setText(Messages.getString("DumpUp.BASE_DN")); //$NON-NLS-1$
			final GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			gridBagConstraints6.gridx = 0;
			gridBagConstraints6.gridy = 3;
			gridBagConstraints6.anchor = GridBagConstraints.WEST;
			this.jLabel_ConnectPwd = new JLabel();
			this.jLabel_ConnectPwd.setText(Messages.getString("DumpUp.PASSWORD")); //$NON-NLS-1$
			final GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints5.fill = GridBagConstraints.VERTICAL;
			gridBagConstraints5.gridy = 2;
			gridBagConstraints5.weightx = 1.0;
			gridBagConstraints5.gridx = 1;
			gridBagConstraints5.anchor = GridBagConstraints.WEST;
			final GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.gridx = 0;
			gridBagConstraints4.gridy = 2;
			gridBagConstraints4.anchor = GridBagConstraints.WEST;
			this.jLabel_ConnectAs = new JLabel();
			this.jLabel_ConnectAs.setText(Messages.getString("DumpUp.BIND_DN")); //$NON-NLS-1$
			final GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.fill = GridBagConstraints.VERTICAL;
			gridBagConstraints3.gridy = 1;
			gridBagConstraints3.weightx = 1.0;
			gridBagConstraints3.gridx = 1;
			gridBagConstraints3.anchor = GridBagConstraints.WEST;
			final GridBagConstraints gridBagConstraints0 = new GridBagConstraints();
			gridBagConstraints0.gridx = 0;
			gridBagConstraints0.gridy = 1;
			gridBagConstraints0.anchor = GridBagConstraints.WEST;
			this.jLabel_Port = new JLabel();
			this.jLabel_Port.setText(Messages.getString("DumpUp.LDAP_PORT")); //$NON-NLS-1$
			final GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.fill = GridBagConstraints.VERTICAL;
			gridBagConstraints1.gridy = 0;
			gridBagConstraints1.weightx = 1.0;
			gridBagConstraints1.gridx = 1;
			gridBagConstraints1.anchor = GridBagConstraints.WEST;
			final GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			this.jLabel_HostName = new JLabel();
			this.jLabel_HostName.setText("LDAP DNS Name:");
			final GridBagConstraints gridBagConstraints19 = new GridBagConstraints();
			gridBagConstraints19.gridx = 2;
			gridBagConstraints19.gridy = 4;
			gridBagConstraints19.anchor = GridBagConstraints.WEST;
			this.jPanel_Connection = new JPanel();
			this.jPanel_Connection.setLayout(new GridBagLayout());
			this.jPanel_Connection.setSize(new Dimension(478, 208));
			this.jPanel_Connection.add(this.jLabel_HostName, gridBagConstraints);
			this.jPanel_Connection.add(this.getJTextField_HostName(), gridBagConstraints1);
			this.jPanel_Connection.add(this.jLabel_Port, gridBagConstraints0);
			this.jPanel_Connection.add(this.getJTextField_Port(), gridBagConstraints3);
			this.jPanel_Connection.add(this.jLabel_ConnectAs, gridBagConstraints4);
			this.jPanel_Connection.add(this.getJTextField_ConnectAs(), gridBagConstraints5);
			this.jPanel_Connection.add(this.jLabel_ConnectPwd, gridBagConstraints6);
			this.jPanel_Connection.add(this.jLabel_BaseDN, gridBagConstraints7);
			this.jPanel_Connection.add(this.getJTextField_baseDN(), gridBagConstraints8);
			this.jPanel_Connection.add(this.jLabel_SizeLimit, gridBagConstraints11);
			this.jPanel_Connection.add(this.getJTextField_SizeLimit(), gridBagConstraints12);
			this.jPanel_Connection.add(this.jLabel_TimeLimit, gridBagConstraints13);
			this.jPanel_Connection.add(this.getJTextField_TimeLimit(), gridBagConstraints14);
			this.jPanel_Connection.add(this.getJPasswordField_ConnectPwd(), gridBagConstraints17);
			this.jPanel_Connection.add(this.getJPanel_RadioConnections(), gridBagConstraints15);
			this.jPanel_Connection.add(this.getJCheckBox_UseKeyStore(), gridBagConstraints18);
			final GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
			gridBagConstraints10.anchor = GridBagConstraints.WEST;
			gridBagConstraints10.gridx = 0;
			gridBagConstraints10.gridy = 8;
			this.jPanel_Connection.add(this.jLabel_KeyStorePath, gridBagConstraints10);
			final GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
			gridBagConstraints16.fill = GridBagConstraints.VERTICAL;
			gridBagConstraints16.anchor = GridBagConstraints.WEST;
			gridBagConstraints16.gridy = 8;
			gridBagConstraints16.weightx = 1.0;
			gridBagConstraints16.gridx = 1;
			this.jPanel_Connection.add(this.getJTextField_KeyStorePath(), gridBagConstraints16);
			final GridBagConstraints conSave = new GridBagConstraints();
			conSave.gridx = 2;
			conSave.gridy = 9;
			this.jPanel_Connection.add(this.getJButton_Conn_Save(), conSave);
			this.jPanel_Connection.add(this.getJButton_Information_Connection(), new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
			this.jPanel_Connection.add(this.getJCheckBox_SavePassword(), new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		}
		return this.jPanel_Connection;
	}

	/**
	 * This method initializes jTextField_HostName
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTextField_HostName() {
		if (this.jTextField_HostName == null) {
			this.jTextField_HostName = new JTextField();
			this.jTextField_HostName.setText(this.controller.getLdapHost());
			this.jTextField_HostName.setColumns(35);
			this.jTextField_HostName.addActionListener(this);
			this.jTextField_HostName.setActionCommand("LDAP_HOST");
		}
		return this.jTextField_HostName;
	}

	/**
	 * This is the main method which sets up all the components for our display.
	 */
	private void initialize() {
		this.controller = new Controller();
		log.debug(Messages.getString("DumpUp.INITIALIZE_LOG_TERM") + " Version: " + Controller.getVERSION());
		this.setLayout(new GridLayout(1, 1));

		final JTabbedPane tabbedPane = new JTabbedPane();
		final JComponent connectionPanel = this.getJPanel_Connection();
		tabbedPane.addTab(
				Messages.getString("DumpUp.TAB1_LABEL"), null, connectionPanel, //$NON-NLS-1$
				Messages.getString("DumpUp.TAB1_TOOTIP"));
		tabbedPane.setMnemonicAt(0, KeyEvent.VK_1);
		final JComponent appOptionsTab = this.getJPanel_AppOptionsPanel();
		tabbedPane.addTab(
				Messages.getString("DumpUp.TAB2_LABEL"), null, appOptionsTab, //$NON-NLS-1$
				Messages.getString("DumpUp.TAB2_TOOL_TIP")); //$NON-NLS-1$
		tabbedPane.setMnemonicAt(1, KeyEvent.VK_2);
		final JComponent runPanel = this.getJPanel_RunPanel();
		tabbedPane.addTab(Messages.getString("DumpUp.TAB3_LABEL"), null, runPanel, //$NON-NLS-1$
				Messages.getString("DumpUp.TAB3_TOOLTIP")); //$NON-NLS-1$
		tabbedPane.setMnemonicAt(2, KeyEvent.VK_3);
		this.add(tabbedPane);
	}

	/**
	 * This method initializes jTextField_Port
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTextField_Port() {
		if (this.jTextField_Port == null) {
			this.jTextField_Port = new JTextField();
			this.jTextField_Port.setText(String.valueOf(this.controller.getLdapPort()));
			this.jTextField_Port.setToolTipText(Messages.getString("DumpUp.LDAP_PORT_LABEL")); //$NON-NLS-1$
			this.jTextField_Port.setColumns(4);
			this.jTextField_Port.addActionListener(this);
			this.jTextField_Port.setActionCommand("LDAP_PORT");
		}
		return this.jTextField_Port;
	}

	/**
	 * This method initializes jTextField_ConnectAs
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTextField_ConnectAs() {
		if (this.jTextField_ConnectAs == null) {
			this.jTextField_ConnectAs = new JTextField();
			this.jTextField_ConnectAs.setText(this.controller.getBindDN());
			this.jTextField_ConnectAs.setToolTipText(Messages.getString("DumpUp.LDAP_HOST_LABEL")); //$NON-NLS-1$
			this.jTextField_ConnectAs.setColumns(35);
			this.jTextField_ConnectAs.addActionListener(this);
			this.jTextField_ConnectAs.setActionCommand("BIND_DN");
		}
		return this.jTextField_ConnectAs;
	}

	/**
	 * This method initializes jTextField_baseDN
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTextField_baseDN() {
		if (this.jTextField_baseDN == null) {
			this.jTextField_baseDN = new JTextField();
			this.jTextField_baseDN.setText(this.controller.getBaseDN());
			this.jTextField_baseDN.setToolTipText(Messages.getString("DumpUp.BASE_DN_TOOLTIP")); //$NON-NLS-1$
			this.jTextField_baseDN.setColumns(35);
			this.jTextField_baseDN.addActionListener(this);
			this.jTextField_baseDN.setActionCommand("BASE_DN");
		}
		return this.jTextField_baseDN;
	}

	/**
	 * This method initializes jTextField_SizeLimit
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTextField_SizeLimit() {
		if (this.jTextField_SizeLimit == null) {
			this.jTextField_SizeLimit = new JTextField();
			this.jTextField_SizeLimit.setText(String.valueOf(this.controller.getSizeLimit()));
			this.jTextField_SizeLimit.setToolTipText(Messages.getString("DumpUp.SIZE_LIMIT_LABEL")); //$NON-NLS-1$
			this.jTextField_SizeLimit.addActionListener(this);
			this.jTextField_SizeLimit.setColumns(5);
			this.jTextField_SizeLimit.setActionCommand("SIZE_LIMIT");
		}
		return this.jTextField_SizeLimit;
	}

	/**
	 * This method initializes jTextField_TimeLimit
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTextField_TimeLimit() {
		if (this.jTextField_TimeLimit == null) {
			this.jTextField_TimeLimit = new JTextField(4);
			this.jTextField_TimeLimit.setText(String.valueOf(this.controller.getTimeLimit()));
			this.jTextField_TimeLimit.setToolTipText(Messages.getString("DumpUp.TIME_LIMIT_LABEL")); //$NON-NLS-1$
			this.jTextField_TimeLimit.addActionListener(this);
			this.jTextField_TimeLimit.setActionCommand("TIME_LIMIT");
		}
		return this.jTextField_TimeLimit;
	}

	/**
	 * This method initializes jPasswordField_ConnectPwd
	 * 
	 * @return javax.swing.JPasswordField
	 */
	private JPasswordField getJPasswordField_ConnectPwd() {
		if (this.jPasswordField_ConnectPwd == null) {
			this.jPasswordField_ConnectPwd = new JPasswordField();
			this.jPasswordField_ConnectPwd.setText(this.controller.getPassword());
			this.jPasswordField_ConnectPwd.addActionListener(this);
			this.jPasswordField_ConnectPwd.setActionCommand("PASSWORD");
			this.jPasswordField_ConnectPwd.setColumns(20);
		}
		return this.jPasswordField_ConnectPwd;
	}

	/**
	 * This method initializes jRadioButton_isTLS
	 * 
	 * @return javax.swing.JRadioButton
	 */
	private JRadioButton getJRadioButton_isTLS() {
		if (this.jRadioButton_isTLS == null) {
			this.jRadioButton_isTLS = new JRadioButton();
			this.jRadioButton_isTLS.setText(Messages.getString("DumpUp.TLS_CHECK_LABEL")); //$NON-NLS-1$
			this.jRadioButton_isTLS.setToolTipText(Messages.getString("DumpUp.TLS_CHECK_TOOLTIP")); //$NON-NLS-1$
			this.jRadioButton_isTLS.setSelected(this.controller.isTLS());
			this.jRadioButton_isTLS.setMnemonic(KeyEvent.VK_T);
			this.jRadioButton_isTLS.addActionListener(this);
			this.jRadioButton_isTLS.setActionCommand("TLS");
		}
		return this.jRadioButton_isTLS;
	}

	/**
	 * This method initializes jPanel_RadioConnections
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel_RadioConnections() {
		if (this.jPanel_RadioConnections == null) {
			final GridBagConstraints ssl = new GridBagConstraints();
			ssl.gridx = 0;
			ssl.gridy = 1;
			final GridBagConstraints tls = new GridBagConstraints();
			tls.gridx = 0;
			tls.gridy = 0;
			final ButtonGroup group = new ButtonGroup();
			group.add(this.getJRadioButton_isTLS());
			group.add(this.getJRadioButton_isSSL());
			this.jPanel_RadioConnections = new JPanel();
			this.jPanel_RadioConnections.setLayout(new GridBagLayout());
			this.jPanel_RadioConnections.add(this.getJRadioButton_isTLS(), tls);
			this.jPanel_RadioConnections.add(this.getJRadioButton_isSSL(), ssl);
		}
		return this.jPanel_RadioConnections;
	}

	/**
	 * This method initializes jRadioButton_isSSL
	 * 
	 * @return javax.swing.JRadioButton
	 */
	private JRadioButton getJRadioButton_isSSL() {
		if (this.jRadioButton_isSSL == null) {
			this.jRadioButton_isSSL = new JRadioButton();
			this.jRadioButton_isSSL.setText(Messages.getString("DumpUp.SSL_CHECK_LABEL")); //$NON-NLS-1$
			this.jRadioButton_isSSL.setToolTipText(Messages.getString("DumpUp.SSL_TOOLTIP")); //$NON-NLS-1$
			this.jRadioButton_isSSL.setMnemonic(KeyEvent.VK_S);
			this.jRadioButton_isSSL.setActionCommand("SSL");
			this.jRadioButton_isSSL.setSelected(this.controller.isSSL());
			this.jRadioButton_isSSL.addActionListener(this);
		}
		return this.jRadioButton_isSSL;
	}

	/**
	 * This method initializes jCheckBox_UseKeyStore
	 * 
	 * @return javax.swing.JCheckBox
	 */
	private JCheckBox getJCheckBox_UseKeyStore() {
		if (this.jCheckBox_UseKeyStore == null) {
			this.jCheckBox_UseKeyStore = new JCheckBox();
			this.jCheckBox_UseKeyStore.setText(Messages.getString("DumpUp.KEY_PATH_CHECK_LABEL")); //$NON-NLS-1$
			this.jCheckBox_UseKeyStore.setToolTipText(Messages.getString("DumpUp.KEY_PATH_CHECK_TOOLTIP")); //$NON-NLS-1$
			this.jCheckBox_UseKeyStore.setSelected(this.controller.isUseKeyStore());
			this.jCheckBox_UseKeyStore.addActionListener(this);
			this.jCheckBox_UseKeyStore.setActionCommand("USE_KEYSTORE");
		}
		return this.jCheckBox_UseKeyStore;
	}

	/**
	 * This method initializes jCheckBox_SavePassword
	 * 
	 * @return javax.swing.JCheckBox
	 */
	private JCheckBox getJCheckBox_SavePassword() {
		if (this.jCheckBox_SavePassword == null) {
			this.jCheckBox_SavePassword = new JCheckBox();
			this.jCheckBox_SavePassword.setText("Save Pwd"); //$NON-NLS-1$
			this.jCheckBox_SavePassword.setSelected(this.controller.isSavePassword());
			this.jCheckBox_SavePassword.setToolTipText("Save Cleartext Password to Properties File?"); //$NON-NLS-1$
			this.jCheckBox_SavePassword.addActionListener(this);
			this.jCheckBox_SavePassword.setActionCommand("SAVE_PASSWORD");
		}
		return this.jCheckBox_SavePassword;
	}

	/**
	 * This method initializes jTextField_KeyStorePath
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTextField_KeyStorePath() {
		if (this.jTextField_KeyStorePath == null) {
			this.jTextField_KeyStorePath = new JTextField();
			this.jTextField_KeyStorePath.setText(this.controller.getKeyPath());
			this.jTextField_KeyStorePath.setToolTipText(Messages.getString("DumpUp.KEY_PATH_TOOLTIP")); //$NON-NLS-1$
			this.jTextField_KeyStorePath
					.setBounds(this.jTextField_KeyStorePath.getX(), this.jTextField_KeyStorePath.getX(), 500, this.jTextField_KeyStorePath.getHeight());
			this.jTextField_KeyStorePath.setColumns(35);
			this.jTextField_KeyStorePath.setEnabled(this.jCheckBox_UseKeyStore.isSelected());
		}
		return this.jTextField_KeyStorePath;
	}

	/** Returns an ImageIcon, or null if the path was invalid. */
	protected static ImageIcon createImageIcon(final String path) {

		final URL imgURL = classLoader.getResource(path);
		log.debug(" classLoader: " + classLoader + " imgURL: " + imgURL);
		if (imgURL != null) {
			return new ImageIcon(imgURL);
		} else {
			log.debug(Messages.getString("DumpUp.FILE_NOT_FOUND_LOG") + path);
			return null;
		}
	}

	/**
	 * Create the GUI and show it. For thread safety, this method should be
	 * invoked from the event dispatch thread.
	 */
	private static void createAndShowGUI() {
		// Create and set up the window.
		frame = new JFrame(Messages.getString("DumpUp.FRAME_LABEL")); //$NON-NLS-1$
		frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		frame.setPreferredSize(new Dimension(640, 480));

		// Create and set up the content pane.
		final JComponent newContentPane = new DumpUp();
		newContentPane.setOpaque(true); // content panes must be opaque

		frame.setContentPane(newContentPane);

		// Display the window.
		frame.validate();
		frame.pack();
		final Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		final Dimension frameSize = frame.getSize();
		if (frameSize.height > screenSize.height) {
			frameSize.height = screenSize.height;
		}
		if (frameSize.width > screenSize.width) {
			frameSize.width = screenSize.width;
		}
		frame.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
		frame.setVisible(true);
	}

	/**
	 * This method initializes jPanel_AppOptionsPanel
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel_AppOptionsPanel() {
		if (this.appOptionsPanel == null) {
			this.appOptionsPanel = new JPanel();
			this.appOptionsPanel.setLayout(new GridBagLayout());
			this.appOptionsPanel.setSize(new Dimension(640, 480));
			this.JCheckBox_verbose = new JCheckBox(Messages.getString("DumpUp.VERBOSE_CHECK_LABEL")); //$NON-NLS-1$
			this.JCheckBox_verbose.setMnemonic(KeyEvent.VK_V);
			this.JCheckBox_verbose.setActionCommand("VERBOSE");
			this.JCheckBox_verbose.setSelected(this.controller.isVerbose());
			this.JCheckBox_verbose.addActionListener(this);
			this.JCheckBox_debug = new JCheckBox(Messages.getString("DumpUp.DEBUG_CHECK_LABEL")); //$NON-NLS-1$
			this.JCheckBox_debug.setMnemonic(KeyEvent.VK_D);
			this.JCheckBox_debug.setActionCommand("DEBUG");
			this.JCheckBox_debug.setSelected(this.controller.isDebug());
			this.JCheckBox_debug.addActionListener(this);
			this.JCheckBox_all = new JCheckBox("Ouput All Entries"); //$NON-NLS-1$
			this.JCheckBox_all.setMnemonic(KeyEvent.VK_A);
			this.JCheckBox_all.setActionCommand("ALL");
			this.JCheckBox_all.setSelected(this.controller.isAll());
			this.JCheckBox_all.addActionListener(this);
			this.JCheckBox_ldif = new JCheckBox("Output to LDIF File"); //$NON-NLS-1$
			this.JCheckBox_ldif.setMnemonic(KeyEvent.VK_L);
			this.JCheckBox_ldif.setActionCommand("USE_LDIF");
			this.JCheckBox_ldif.setSelected(this.controller.isLDIFOutput());
			this.JCheckBox_ldif.addActionListener(this);
			this.JCheckBox_extra = new JCheckBox(Messages.getString("DumpUp.EXTRA_CHECK_LABEL")); //$NON-NLS-1$
			this.JCheckBox_extra.setMnemonic(KeyEvent.VK_E);
			this.JCheckBox_extra.setActionCommand("USE_EXTRA");
			this.JCheckBox_extra.setSelected(this.controller.isExtra());
			this.JCheckBox_extra.addActionListener(this);
			final JPanel radioPanel = new JPanel(new GridLayout(0, 1));
			radioPanel.add(this.JCheckBox_verbose);
			radioPanel.add(this.JCheckBox_debug);
			radioPanel.add(this.JCheckBox_ldif);
			radioPanel.add(this.JCheckBox_extra);
			radioPanel.add(this.JCheckBox_all, null);
			this.appOptionsPanel.add(radioPanel);
			this.jLabel_SearchAttribute = new JLabel();
			this.jLabel_SearchAttribute.setText(Messages.getString("DumpUp.SEARCH_ATTRIBUTE_LABEL")); //$NON-NLS-1$
			final GridBagConstraints gridBagConstraintsSearchAttribute = new GridBagConstraints();
			gridBagConstraintsSearchAttribute.gridx = 0;
			gridBagConstraintsSearchAttribute.gridy = 1;
			gridBagConstraintsSearchAttribute.anchor = GridBagConstraints.WEST;
			this.appOptionsPanel.add(this.jLabel_SearchAttribute, gridBagConstraintsSearchAttribute);
			final GridBagConstraints gridBagConstraints_SearchAttribute = new GridBagConstraints();
			gridBagConstraints_SearchAttribute.fill = GridBagConstraints.VERTICAL;
			gridBagConstraints_SearchAttribute.gridx = 1;
			gridBagConstraints_SearchAttribute.gridy = 1;
			gridBagConstraints_SearchAttribute.weightx = 1.0;
			gridBagConstraints_SearchAttribute.anchor = GridBagConstraints.WEST;
			this.appOptionsPanel.add(this.getjTextField_SearchAttribute(), gridBagConstraints_SearchAttribute);

			// Attribute Search value constraints
			this.jLabel_SearchValue = new JLabel();
			this.jLabel_SearchValue.setText(Messages.getString("DumpUp.SEARCH_VALUE_LABEL")); //$NON-NLS-1$
			final GridBagConstraints gridBagConstraintsSearchValue = new GridBagConstraints();
			gridBagConstraintsSearchValue.gridx = 0;
			gridBagConstraintsSearchValue.gridy = 2;
			gridBagConstraintsSearchValue.anchor = GridBagConstraints.WEST;
			this.appOptionsPanel.add(this.jLabel_SearchValue, gridBagConstraintsSearchValue);
			final GridBagConstraints gridBagConstraints_SearchValue = new GridBagConstraints();
			gridBagConstraints_SearchValue.fill = GridBagConstraints.VERTICAL;
			gridBagConstraints_SearchValue.gridx = 1;
			gridBagConstraints_SearchValue.gridy = 2;
			gridBagConstraints_SearchValue.weightx = 1.0;
			gridBagConstraints_SearchValue.anchor = GridBagConstraints.WEST;
			this.appOptionsPanel.add(this.getjTextField2_SearchValue(), gridBagConstraints_SearchValue);

			this.jLabel_OutPutFilePath = new JLabel();
			this.jLabel_OutPutFilePath.setText(Messages.getString("DumpUp.LDIFF_FILE_PATH_LABEL")); //$NON-NLS-1$

			final GridBagConstraints gridBagConstraints_OutPutFilePath = new GridBagConstraints();
			gridBagConstraints_OutPutFilePath.anchor = GridBagConstraints.WEST;
			gridBagConstraints_OutPutFilePath.gridx = 0;
			gridBagConstraints_OutPutFilePath.gridy = 3;
			this.appOptionsPanel
					.add(this.jLabel_OutPutFilePath, gridBagConstraints_OutPutFilePath);

			this.jTextField_OutPutFilePath = new JTextField(Messages.getString("DumpUp.OUTPUT_FILE_PATH_LABEL")); //$NON-NLS-1$
			this.jTextField_OutPutFilePath.setName("OUTPUT_FILE_PATH");
			this.jTextField_OutPutFilePath.setToolTipText(Messages.getString("DumpUp.OUTPUT_FILE_PATH_TOOLTIP")); //$NON-NLS-1$
			this.jTextField_OutPutFilePath.setText(this.controller.getLdifPath());
			this.jTextField_OutPutFilePath.setColumns(35);
			this.jTextField_OutPutFilePath.addActionListener(this);
			this.jTextField_OutPutFilePath.setActionCommand("OUTPUT_FILE_PATH");
			final GridBagConstraints gridBagConstraints_OutPutFilePath1 = new GridBagConstraints();
			gridBagConstraints_OutPutFilePath1.fill = GridBagConstraints.VERTICAL;
			gridBagConstraints_OutPutFilePath1.gridx = 1;
			gridBagConstraints_OutPutFilePath1.gridy = 3;
			gridBagConstraints_OutPutFilePath1.weightx = 1.0;
			gridBagConstraints_OutPutFilePath1.anchor = GridBagConstraints.WEST;
			this.appOptionsPanel.add(this.jTextField_OutPutFilePath, gridBagConstraints_OutPutFilePath1);
			final GridBagConstraints Options_Save = new GridBagConstraints();
			Options_Save.gridx = 2;
			Options_Save.gridy = 8;
			this.appOptionsPanel.add(this.getJButton_Options_Save(), Options_Save);
			this.appOptionsPanel.add(this.getjTextField_SearchValue(), new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
			this.appOptionsPanel.add(this.getJButton_Information_Options(), new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
			return this.appOptionsPanel;
		}
		return this.appOptionsPanel;
	}

	/**
	 * This method initializes jButton_Conn_Save
	 *
	 * @return javax.swing.JButton
	 */
	private JButton getJButton_Conn_Save() {
		if (this.jButton_Conn_Save == null) {
			this.jButton_Conn_Save = new JButton();
			this.jButton_Conn_Save.setIcon(this.saveButtonIcon);
			this.jButton_Conn_Save.setToolTipText("Save Option Settings");
			this.jButton_Conn_Save.setActionCommand("SAVE_OPTIONS");
			this.jButton_Conn_Save.addActionListener(this);
		}
		return this.jButton_Conn_Save;
	}

	/**
	 * This method initializes jButton_Options_Save
	 *
	 * @return javax.swing.JButton
	 */
	private JButton getJButton_Options_Save() {
		if (this.jButton_Options_Save == null) {
			this.jButton_Options_Save = new JButton();
			this.jButton_Options_Save.setIcon(this.saveButtonIcon);
			this.jButton_Options_Save.setToolTipText("Save Option Settings");
			this.jButton_Options_Save.setActionCommand("SAVE_OPTIONS");
			this.jButton_Options_Save.addActionListener(this);
		}
		return this.jButton_Options_Save;
	}

	/**
	 * This method initializes jButton_Information_Connection
	 *
	 * @return javax.swing.JButton
	 */
	private JButton getJButton_Information_Connection() {
		if (this.jButton_Information_Connection == null) {
			this.jButton_Information_Connection = new JButton();
			this.jButton_Information_Connection.setText("");
			this.jButton_Information_Connection.setIcon(this.infoButtonIcon);
			this.jButton_Information_Connection.setToolTipText("More Information");
			this.jButton_Information_Connection.setActionCommand("INFO_CONNECTION");
			this.jButton_Information_Connection.addActionListener(this);
		}
		return this.jButton_Information_Connection;
	}

	/**
	 * This method initializes jButton_Information_Options
	 *
	 * @return javax.swing.JButton
	 */
	private JButton getJButton_Information_Options() {
		if (this.jButton_Information_Options == null) {
			this.jButton_Information_Options = new JButton();
			this.jButton_Information_Options.setText("");
			this.jButton_Information_Options.setIcon(this.infoButtonIcon);
			this.jButton_Information_Options.setToolTipText("More Information");
			this.jButton_Information_Options.setActionCommand("INFO_OPTIONS");
			this.jButton_Information_Options.addActionListener(this);
		}
		return this.jButton_Information_Options;
	}

	/**
	 * This method initializes jPanel_RunPanel
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel_RunPanel() {
		if (this.jPanel_RunPanel == null) {
			this.jPanel_RunPanel = new JPanel();
			this.jPanel_RunPanel.setLayout(new BorderLayout());
			this.jPanel_RunPanel.setSize(new Dimension(375, 254));
			this.jPanel_RunPanel.add(this.getJJToolBarBar(), BorderLayout.NORTH);
			this.jPanel_RunPanel.add(this.getJScrollPane(), BorderLayout.CENTER);

		}
		return this.jPanel_RunPanel;
	}

	/**
	 * This method initializes jJToolBarBar
	 *
	 * @return javax.swing.JToolBar
	 */
	private JToolBar getJJToolBarBar() {
		if (this.jJToolBarBar == null) {
			this.jJToolBarBar = new JToolBar();
			this.jJToolBarBar.setName(Messages.getString("DumpUp.RUN_BUTTON_LABEL"));
			this.jJToolBarBar.setLayout(new BoxLayout(this.jJToolBarBar, BoxLayout.LINE_AXIS));
			Box.createHorizontalGlue();
			this.jJToolBarBar.add(this.getjTextField_SearchAttribute2());
			this.jJToolBarBar.add(new JLabel("="));
			this.jJToolBarBar.add(this.getjTextField2_SearchValue());
			this.jJToolBarBar.add(this.getJButton_run());
			this.jJToolBarBar.add(this.getJButton_Clear());
			this.jJToolBarBar.add(this.getJButton_Stop());
			this.jJToolBarBar.add(this.getJButton_Exit());
		}
		return this.jJToolBarBar;
	}

	/**
	 * This method initializes jScrollPane
	 *
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPane() {
		if (this.jScrollPane == null) {
			this.jScrollPane = new JScrollPane();

			try {
				this.jScrollPane.setViewportView(this.getJTextArea());
			} catch (final IOException e) {
				log.error(e.toString());
			}
		}
		return this.jScrollPane;
	}

	/**
	 * This method initializes jTextArea
	 *
	 * @return javax.swing.JTextArea
	 * @throws IOException
	 */
	private JTextArea getJTextArea() throws IOException {
		if (this.jTextArea == null) {
			this.jTextArea = new TextAreaFIFO(Controller.getKEEP_LINES());
			this.setupLog4JAppender(this.jTextArea);
			log.debug(Messages.getString("DumpUp.LOGGER_INIT_LOG"));
		}
		return this.jTextArea;
	}

	public void actionPerformed(final ActionEvent e) {
		/*
		 * APPLICATION ACTION EVENTS
		 */
		if (e.getActionCommand().equalsIgnoreCase("USE_KEYSTORE")) {
			this.controller.setUseKeyStore(this.jCheckBox_UseKeyStore.isSelected());
			this.jTextField_KeyStorePath.setEnabled(this.jCheckBox_UseKeyStore.isSelected());
		} else if (e.getActionCommand().equalsIgnoreCase("USE_LDIF")) {
			this.controller.setLDIFOutput(this.JCheckBox_ldif.isSelected());
		} else if (e.getActionCommand().equalsIgnoreCase("INFO_OPTIONS")) {
			BrowserControl.displayURL("http://docs.example/wiki/Dump%20Password%20Information%20Options");
		} else if (e.getActionCommand().equalsIgnoreCase("INFO_CONNECTION")) {
			BrowserControl.displayURL("http://docs.example/wiki/Dump%20Password%20Information%20Connections");
		} else if (e.getActionCommand().equalsIgnoreCase("SAVE_OPTIONS")) {
			this.saveAllOptions();
	          try {
				this.controller.writeProperties();
			} catch (final FileNotFoundException ex) {
				log.error("Unable to find file: "+Controller.getPROPERTIES_FILE());
				log.error(ex);
			} catch (final IOException ex) {
				log.error("Unable to Save file: "+Controller.getPROPERTIES_FILE());
				log.error(ex);
			}
		} else if (e.getActionCommand().equalsIgnoreCase("ALL")) {
			this.controller.setAll(this.JCheckBox_all.isSelected());
			this.jTextField_SearchAttribute.setEnabled(!this.JCheckBox_all.isSelected());
			this.jTextField_SearchValue.setEnabled(!this.JCheckBox_all.isSelected());
		} else if (e.getActionCommand().equalsIgnoreCase("KEY_PATH")) {
			this.controller.setKeyPath(this.jTextField_KeyStorePath.getText());
		} else if (e.getActionCommand().equalsIgnoreCase("LDAP_HOST")) {
			this.controller.setLdapHost(this.jTextField_HostName.getText());
		} else if (e.getActionCommand().equalsIgnoreCase("LDAP_PORT")) {
			this.controller.setLdapPort(Integer.parseInt(this.jTextField_Port.getText()));
		} else if (e.getActionCommand().equalsIgnoreCase("BIND_DN")) {
			this.controller.setBindDN(this.jTextField_ConnectAs.getText());
		} else if (e.getActionCommand().equalsIgnoreCase("PASSWORD")) {
			this.controller.setPassword(new String(this.jPasswordField_ConnectPwd.getPassword()));
		} else if (e.getActionCommand().equalsIgnoreCase("SAVE_PASSWORD")) {
			this.controller.setSavePassword(this.jCheckBox_SavePassword.isSelected());
		} else if (e.getActionCommand().equalsIgnoreCase("SIZE_LIMIT")) {
			this.controller.setSizeLimit(Integer.parseInt(this.jTextField_SizeLimit.getText()));
		} else if (e.getActionCommand().equalsIgnoreCase("TIME_LIMIT")) {
			this.controller.setTimeLimit(Integer.parseInt(this.jTextField_TimeLimit.getText()));
		} else if (e.getActionCommand().equalsIgnoreCase("BASE_DN")) {
			this.controller.setBaseDN(this.jTextField_baseDN.getText());
		} else if (e.getActionCommand().equalsIgnoreCase("SEARCH_ATTRIBUTE")) {
			this.controller.setSearchAttribute(this.jTextField_SearchAttribute.getText());
		} else if (e.getActionCommand().equalsIgnoreCase("SEARCH_VALUE")) {
			// the search value is kept in sync by its document listener
		} else if (e.getActionCommand().equalsIgnoreCase("USE_EXTRA")) {
			this.controller.setExtra(this.JCheckBox_extra.isSelected());
		} else if (e.getActionCommand().equalsIgnoreCase("VERBOSE")) {
			this.controller.setVerbose(this.JCheckBox_verbose.isSelected());
			this.setupLog4JAppender(null);
		} else if (e.getActionCommand().equalsIgnoreCase("SSL")) {
			this.controller.setSSL(this.jRadioButton_isSSL.isSelected());
		} else if (e.getActionCommand().equalsIgnoreCase("TLS")) {
			this.controller.setTLS(this.jRadioButton_isTLS.isSelected());
		} else if (e.getActionCommand().equalsIgnoreCase("DEBUG")) {
			this.controller.setDebug(this.JCheckBox_debug.isSelected());
			this.setupLog4JAppender(null);
		} else if (e.getActionCommand().equalsIgnoreCase("USE_LDIF")) {
			this.controller.setLDIFOutput(this.JCheckBox_ldif.isSelected());
		} else if (e.getActionCommand().equalsIgnoreCase("OUTPUT_FILE_PATH")) {
			this.controller.setLdifPath(this.jTextField_OutPutFilePath.getText());
		} else if (e.getActionCommand().equalsIgnoreCase("CLEAR")) {
			this.jTextArea.setText(null);
		} else if (e.getActionCommand().equalsIgnoreCase("RUN")) {
			this.executeDumpUPService();
		} else if (e.getActionCommand().equalsIgnoreCase("STOP")) {
			this.destroy(-99998);
		} else if (e.getActionCommand().equalsIgnoreCase("EXIT")) {
			this.destroy(-99999);
		} else {
			log.debug(Messages.getString("DumpUp.ACTION_NOT_CAUGHT_LOG") + e.getActionCommand());
		}
	}

	/**
	 * saveAllOptions - method to take all screen inputs and set controller
	 * to the same values
	 * 
	 */
	private void saveAllOptions() {
		this.controller.setAll(this.JCheckBox_all.isSelected());
		this.controller.setBaseDN(this.jTextField_baseDN.getText());
		this.controller.setBindDN(this.jTextField_ConnectAs.getText());
		this.controller.setDebug(this.JCheckBox_debug.isSelected());
		this.controller.setExtra(this.JCheckBox_extra.isSelected());
		this.controller.setKeyPath(this.jTextField_KeyStorePath.getText());
		this.controller.setLDIFOutput(this.JCheckBox_ldif.isSelected());
		this.controller.setLdifPath(this.jTextField_OutPutFilePath.getText());
		this.controller.setLdapHost(this.jTextField_HostName.getText());
		this.controller.setLdapPort(Integer.parseInt(this.jTextField_Port.getText()));
		this.controller.setPassword(new String(this.jPasswordField_ConnectPwd.getPassword()));
		this.controller.setSSL(this.jRadioButton_isSSL.isSelected());
		this.controller.setSearchAttribute(this.jTextField_SearchAttribute.getText());
		this.controller.setSearchValue(this.jTextField_SearchValue.getText());
		this.controller.setSizeLimit(Integer.parseInt(this.jTextField_SizeLimit.getText()));
		this.controller.setTLS(this.jRadioButton_isTLS.isSelected());
		this.controller.setTimeLimit(Integer.parseInt(this.jTextField_TimeLimit.getText()));
		this.controller.setUseKeyStore(this.jCheckBox_UseKeyStore.isSelected());
		this.controller.setVerbose(this.JCheckBox_verbose.isSelected());
		this.controller.setCmdLine(DumpUp.isCmdLine);
	}

	/**
	 * setServiceOptions - sets available options in DumpUpService
	 * based on what is entered in the GUI
	 *
	 */
	private void setServiceOptions() {
		this.dumpsvc.setAll(this.JCheckBox_all.isSelected());
		this.dumpsvc.setBaseDN(this.jTextField_baseDN.getText());
		this.dumpsvc.setBindDN(this.jTextField_ConnectAs.getText());
		this.dumpsvc.setDebug(this.JCheckBox_debug.isSelected());
		this.dumpsvc.setExtra(this.JCheckBox_extra.isSelected());
		this.dumpsvc.setKeyPath(this.jTextField_KeyStorePath.getText());
		this.dumpsvc.setLDIFOutput(this.JCheckBox_ldif.isSelected());
		this.dumpsvc.setLdapHost(this.jTextField_HostName.getText());
		this.dumpsvc.setLdapPort(Integer.parseInt(this.jTextField_Port.getText()));
		this.dumpsvc.setLdifPath(this.jTextField_OutPutFilePath.getText());
		this.dumpsvc.setPassword(new String(this.jPasswordField_ConnectPwd.getPassword()));
		this.dumpsvc.setSSL(this.jRadioButton_isSSL.isSelected());
		this.dumpsvc.setSearchAttribute(this.jTextField_SearchAttribute.getText());
		this.dumpsvc.setSearchValue(this.jTextField_SearchValue.getText());
		this.dumpsvc.setSizeLimit(Integer.parseInt(this.jTextField_SizeLimit.getText()));
		this.dumpsvc.setTLS(this.jRadioButton_isTLS.isSelected());
		this.dumpsvc.setTimeLimit(Integer.parseInt(this.jTextField_TimeLimit.getText()));
		this.dumpsvc.setUseKeyStore(this.jCheckBox_UseKeyStore.isSelected());
		this.dumpsvc.setVerbose(this.JCheckBox_verbose.isSelected());
		this.dumpsvc.setCmdLine(DumpUp.isCmdLine);
	}

	/**
	 * executeDumpUPService - starts a new DumpUpService
	 * separately from the GUI thread
	 *
	 */
	private void executeDumpUPService() {
		this.jButton_run.setEnabled(false);
		if (this.preLaunchCheck() == 0) {
			if (this.jTextArea.getDocument().getLength() > 1) {
				log.info("\n|----------------------------------- " + new Date() + " ----------------------------|\n");
			}
			this.dumpsvc = new DumpUpService();
			this.jButton_run.setEnabled(false);
			try {
				this.setServiceOptions();
			} catch (final NumberFormatException ex) {
				log.error("Port, size limit and time limit must be numbers: " + ex.getMessage());
				this.jButton_run.setEnabled(true);
				return;
			}
			final Thread dumpUpThread = new Thread(this.dumpsvc);
			dumpUpThread.setDaemon(false);
			log.debug(Messages.getString("DumpUp.DUMPSERVICE_THREAD_START_LOG"));
			this.dumpsvc.start();
			this.waitForServiceStop();
		} else {
			this.jButton_run.setEnabled(true);
			log.warn(Messages.getString("DumpUp.DUMPSERVICE_THREAD_START_FAILED_LOG"));
		}
	}

	/**
	 * preLaunchCheck - method that checks various options before launching the DumpUpService
	 *
	 * The only option that is checked now is the case where the user would like to store the
	 * results in a LDIF file, the filepath and filename is checked for existence.
	 *
	 * @return success/failure as an integer [0,1]
	 */
	private int preLaunchCheck() {
		if (this.JCheckBox_ldif.isSelected()) {
			final String fileLocation = this.jTextField_OutPutFilePath.getText();
			final String newFileLocation = this.checkFileLocation(fileLocation);
			if (newFileLocation == null) {
				return 1;
			}
			if (!this.jTextField_OutPutFilePath.getText().equalsIgnoreCase(newFileLocation)) {
				this.controller.setLdifPath(newFileLocation);
				this.jTextField_OutPutFilePath.setText(this.controller.getLdifPath());
			}

		}
		return 0;
	}

	/**
	 * checkFileLocation 
	 *
	 * @param fileLocation - the location of the file to check
	 * @return the file to write, or null if none was chosen
	 */
	private String checkFileLocation(final String fileLocation) {
		File file = new File(fileLocation);
		final JOptionPane	overwritePrompt = new JOptionPane();
		final Object[] 	overwriteOptions = { Messages.getString("DumpUp.Yes"), Messages.getString("DumpUp.No"), Messages.getString("DumpUp.Cancel") };	
		int response = 0;
		while(file.exists()){
			 response = JOptionPane
					.showOptionDialog(overwritePrompt, Messages.getString("DumpUp.FILE_EXISITS_OVERWRITE"),
							Messages.getString("DumpUp.FILE_EXISITS_OVERWRITE_LABEL"), JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE, null, overwriteOptions, overwriteOptions[2]);

			log.debug("showOptionDialog return: " + response);
			if (response==0){
				return file.toString();
			}else if (response==1){
				final JFileChooser fc = new JFileChooser(fileLocation);
				final int fcReturn = fc.showDialog(this, "ApproveSelection");
				if (fcReturn == JFileChooser.APPROVE_OPTION){
					file = fc.getSelectedFile();
				}
			}else{
				return null;
			}
		}
		return file.toString();
	}

	/**
	 * setupLog4JAppender setup method for the Log4J logging facility
	 * using a TextAreaAppender to
	 * place the log messages in a TextArea
	 *  
	 */
	protected void setupLog4JAppender(final JTextArea jTextArea) {
		final Logger rootLogger = Logger.getRootLogger();
		if (this.run == null) {
			this.run = new TextAreaAppender();
			rootLogger.addAppender(this.run);
			TextAreaAppender.setTextArea(jTextArea);
		}
		this.run.setLayout(new PatternLayout(Messages.getString("DumpUp.CLEAN_LAYOUT_FOR_LOG")));
		this.run.setName(Messages.getString("DumpUp.TEXTAPPENDER_NAME"));
		if (this.JCheckBox_debug.isSelected()) {
			this.run.setThreshold(Level.DEBUG);
		} else if ((this.JCheckBox_verbose.isSelected()) && (this.JCheckBox_debug.isSelected())) {
			this.run.setThreshold(Level.DEBUG);
		} else if (this.JCheckBox_verbose.isSelected()) {
			this.run.setThreshold(Level.INFO);
		} else {
			this.run.setThreshold(Level.INFO);
		}
	}

	/**
	 * This method initializes jButton_run
	 *
	 * @return javax.swing.JButton
	 */
	private JButton getJButton_run() {
		if (this.jButton_run == null) {
			this.jButton_run = new JButton();
			this.jButton_run.setText("Run");
			this.jButton_run.setIcon(this.playButtonIcon);
			this.jButton_run.setName("RUN");
			this.jButton_run.setMnemonic(KeyEvent.VK_R);
			this.jButton_run.addActionListener(this);
			this.jButton_run.setActionCommand("RUN");

		}
		return this.jButton_run;
	}

	/**
	 * This method initializes jButton_Stop
	 *
	 * @return javax.swing.JButton
	 */
	private JButton getJButton_Stop() {
		if (this.jButton_Stop == null) {
			this.jButton_Stop = new JButton();
			this.jButton_Stop.setText("Stop");
			this.jButton_Stop.setName("STOP");
			this.jButton_Stop.setIcon(this.stopButtonIcon);
			this.jButton_Stop.setMnemonic(KeyEvent.VK_S);
			this.jButton_Stop.setSize(this.jButton_Stop.getHeight(), 1);
			this.jButton_Stop.addActionListener(this);
			this.jButton_Stop.setActionCommand("STOP");
		}
		return this.jButton_Stop;
	}

	/**
	 * This method initializes jButton_Exit
	 *
	 * @return javax.swing.JButton
	 */
	private JButton getJButton_Exit() {
		if (this.jButton_Exit == null) {
			this.jButton_Exit = new JButton();
			this.jButton_Exit.setText("Exit");
			this.jButton_Exit.setMnemonic(KeyEvent.VK_E);
			this.jButton_Exit.setName("EXIT");
			this.jButton_Exit.setIcon(this.exitButtonIcon);
			this.jButton_Exit.addActionListener(this);
			this.jButton_Exit.setActionCommand("EXIT");
		}
		return this.jButton_Exit;
	}

	/**
	 * This method initializes jButton_Clear
	 *
	 * @return javax.swing.JButton
	 */
	private JButton getJButton_Clear() {
		if (this.jButton_Clear == null) {
			this.jButton_Clear = new JButton();
			this.jButton_Clear.setText("Clear");
			this.jButton_Clear.setMnemonic(KeyEvent.VK_C);
			this.jButton_Clear.setName("CLEAR");
			this.jButton_Clear.setIcon(this.clearButtonIcon);
			this.jButton_Clear.addActionListener(this);
			this.jButton_Clear.setActionCommand("CLEAR");
		}
		return this.jButton_Clear;
	}

	/**
	 * This method initializes jTextField_SearchAttribute
	 *
	 * @return javax.swing.JTextField
	 */
	private JTextField getjTextField_SearchAttribute() {
		if (this.jTextField_SearchAttribute == null) {
			this.jTextField_SearchAttribute = new JTextField(Messages.getString("DumpUp.SEARCH_ATTRIBUTE_LABEL2"));
			this.jTextField_SearchAttribute.setText(this.controller.getSearchAttribute());
			this.jTextField_SearchAttribute.setToolTipText(Messages.getString("DumpUp.SEARCH_ATTRIBUTE_TOOLTIP"));
			this.jTextField_SearchAttribute.setColumns(16);
			this.jTextField_SearchAttribute.addActionListener(this);
			this.jTextField_SearchAttribute.setName("SEARCH_ATTRIBUTE");			
			this.jTextField_SearchAttribute.setActionCommand("SEARCH_ATTRIBUTE");
			this.jTextField_SearchAttribute.getDocument().addDocumentListener(new DocumentListener() {
				//Add listener to put text in controller as it is typed!
				private int times = 0;
				public void removeUpdate(final DocumentEvent e) {
					this.update();
				}

				public void insertUpdate(final DocumentEvent e) {
					log.debug(e.getDocument().toString());
					this.update();
				}

				private void update() {
					DumpUp.this.controller.setSearchAttribute(DumpUp.this.jTextField_SearchAttribute.getText());
					log.debug("jTextField_SearchAttribute called "+(++this.times)+" times. Value= "+DumpUp.this.controller.getSearchValue());
				}

				public void changedUpdate(final DocumentEvent e) {
					log.debug(e.toString());
				}
			});
		}
		return this.jTextField_SearchAttribute;
	}

	/**
	 * This method initializes jTextField_SearchAttribute2, which shares its document with jTextField_SearchAttribute
	 *
	 * @return javax.swing.JTextField
	 */
	private JTextField getjTextField_SearchAttribute2() {
		if (this.jTextField_SearchAttribute2 == null) {
			this.jTextField_SearchAttribute2 = new JTextField(Messages.getString("DumpUp.SEARCH_ATTRIBUTE_LABEL2"));
			this.jTextField_SearchAttribute2.setText(this.controller.getSearchAttribute());
			this.jTextField_SearchAttribute2.setToolTipText(Messages.getString("DumpUp.SEARCH_ATTRIBUTE_TOOLTIP"));
			this.jTextField_SearchAttribute2.addActionListener(this);
			this.jTextField_SearchAttribute2.setName("SEARCH_ATTRIBUTE");			
			this.jTextField_SearchAttribute2.setActionCommand("SEARCH_ATTRIBUTE");
			this.jTextField_SearchAttribute2.setDocument(this.jTextField_SearchAttribute.getDocument());
		}
		return this.jTextField_SearchAttribute2;
	}

	/**
	 * Main method which kicks off the GUI_based application
	 * 
	 * @param args
	 */
	public static void main(final String[] args) {
		// Schedule a job for the event dispatch thread:
		// creating and showing this application's GUI.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				UIManager.put(Messages.getString("DumpUp.BOLD_METAL_FONT_OFF"), Boolean.FALSE); 	
				DumpUp.createAndShowGUI();
			}
		});
	}

	/**
	 * waitForServiceStop - launch a timer to check the dumpsvc status
	 * once the service is finished, reenable the Run button
	 * 
	 */
	private void waitForServiceStop() {
		final int initialDelay = 5000;
		final int period = 2000;
		final Timer timer = new Timer();
		final TimerTask task = new TimerTask() {

			@Override
			public void run() {
				if (DumpUp.this.dumpsvc.isAlive()) {
					log.debug(DumpUp.this.dumpsvc.getLastError());
					log.debug("DumpSvc is still working");
				} else {
					log.debug("********** DumpSvc Is Finnished **********");
					DumpUp.this.jButton_run.setEnabled(true);
					timer.cancel();
				}
			}
			
		};
		timer.scheduleAtFixedRate(task, initialDelay, period);
	}

    /**
     * destroy - method to stop the dumpsvc service and to cause a system
     * exit
     *
     * @param exitCode - the exit code to be used in the system exit
     */
	private void destroy(int exitCode) {
		int tempExit = exitCode;
		if (exitCode == -99999) {
			log.debug("Exiting application!");
			this.jButton_Exit.setEnabled(false);
			this.jButton_Stop.setEnabled(false);
			this.jButton_run.setEnabled(false);
		} else if (exitCode == -99998) {
			log.debug("Stop Button Activate!");
			this.jButton_Stop.setEnabled(false);
			this.jButton_run.setEnabled(false);
		}
		log.debug("exitCode method called with: " + exitCode);
		if (this.dumpsvc != null) {
			if (this.dumpsvc.isAlive()) {
				log.debug(Messages.getString("DumpUp.STOPPING_DUMPUP_SERVICE_LOG"));
				this.dumpsvc.setKeepRunning(false);
				while (this.dumpsvc.isAlive()) {
					Thread.yield();
				}
				this.jButton_run.setEnabled(true);
			} else {
				if (tempExit == -99999) {
					exitCode = 0;
				}
			}
		}
		log.debug(Messages.getString("DumpUp.THREAD_DUMPUP_SERVICE_HAS_STOPPED"));
		if (tempExit == -99999) {
			exitCode = 0;
			log.debug(Messages.getString("DumpUp.SYSTEM_EXIT_RESULT_LABEL") + exitCode);
			System.exit(exitCode);
		} else {
			this.jButton_run.setEnabled(true);
			this.jButton_Stop.setEnabled(true);
			this.jButton_Exit.setEnabled(true);
		}
	}

	public void propertyChange(final PropertyChangeEvent evt) {
		log.debug("Event toString: " + evt.toString());
		log.debug("evt.getSource: " + evt.getSource());
		log.debug("evt.getPropertyName: " + evt.getPropertyName());
		log.debug("evt.getPropagationId: " + evt.getPropagationId());
		log.debug("GOT NEW VALUE: " + evt.getNewValue());
		log.debug("    OLD VALUE: " + evt.getOldValue());

		this.controller.setSearchValue(evt.getNewValue().toString());
	}

	/**
	 * This method initializes jTextField_SearchValue, which shares its document with jTextField2_SearchValue
	 *
	 * @return javax.swing.JTextField
	 */
	private JTextField getjTextField_SearchValue() {
		if (this.jTextField_SearchValue == null) {
			this.jTextField_SearchValue = new JTextField();
			this.jTextField_SearchValue.setName("runSEARCH_VALUE");
			this.jTextField_SearchValue.setToolTipText(Messages.getString("DumpUp.SEARCH_ATTRIBUTE_TOOLTIP"));
			this.jTextField_SearchValue.setText(this.controller.getSearchValue());
			this.jTextField_SearchValue.setColumns(16);
			this.jTextField_SearchValue.setDocument(this.jTextField2_SearchValue.getDocument());
		}
		return this.jTextField_SearchValue;
	}

	/**
	 * This method initializes jTextField2_SearchValue
	 *
	 * @return javax.swing.JTextField
	 */
	private JTextField getjTextField2_SearchValue() {
		if (this.jTextField2_SearchValue == null) {
			this.jTextField2_SearchValue = new JTextField();
			this.jTextField2_SearchValue.setName("optionsSEARCH_VALUE");
			this.jTextField2_SearchValue.setToolTipText(Messages.getString("DumpUp.SEARCH_VALUE_TOOLTIP"));
			this.jTextField2_SearchValue.setText(this.controller.getSearchValue());
			this.jTextField2_SearchValue.setColumns(16);
			this.jTextField2_SearchValue.getDocument().addDocumentListener(new DocumentListener() {
				//Add listener to put text in controller as it is typed!
				private int times = 0;

				public void removeUpdate(final DocumentEvent e) {
					this.update();
				}

				public void insertUpdate(final DocumentEvent e) {
					log.debug(e.getDocument().toString());
					this.update();
				}

				private void update() {
					DumpUp.this.controller.setSearchValue(DumpUp.this.jTextField2_SearchValue.getText());
					log.debug("controller.getSearchValue() called "+(++this.times)+" times. Value= "+DumpUp.this.controller.getSearchValue());
				}

				public void changedUpdate(final DocumentEvent e) {
					log.debug(e.toString());
				}
			});
		}
		return this.jTextField2_SearchValue;
	}

}
