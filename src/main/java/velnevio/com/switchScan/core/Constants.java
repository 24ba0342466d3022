/*
 * Groups the app's fixed values into nested holder classes, each with a private constructor so
 * none can be created: intent extra keys and a name prefix, a notification id, HTTP query
 * parameter names and endpoint addresses, and account authentication identifiers. Every string
 * here is a compile-time constant, including the concatenated URLs, so the compiler copies the
 * values into the classes that use them. Changing a value therefore requires recompiling those
 * classes as well.
 */
package velnevio.com.switchScan.core;

public final class Constants{
	private Constants(){}

	/**
	 * Lookup names for values passed as intent extras; sender and receiver must use the same
	 * constant for a value to be found.
	 */
	public final static class Extra{
		private Extra(){};
		
		public final static String NEWS_ITEM ="news_item";
		public final static String USER = "user";
	}

	public final static class Intent{
		private Intent(){}
		
		/**
		 * Shared prefix for app-scoped names; Auth appends "sync" to it to form the sync provider
		 * authority.
		 */
		public static final String INTENT_PREFIX = "velnevio.com.switchscan.";
	}
	
	//informacion sobre las notificaciones
	//para tipificar el id de la notificacion
	public static class Notification{
		private Notification(){}
		/**
		 * Fixed id, so every use of this constant refers to the same notification.
		 */
		public static final int TIMER_NOTIFICATION_ID=1000;
	}

	//constantes de protocolos http
	public final static class Http{
		private Http(){}
		
		/**
		 * Query parameter names as sent to the server; several constants share one wire name, for
		 * example PARAM_CENTRO and PARAM_CALENDARIO are both X_CENTRO, and four constants are
		 * X_MATRICULA.
		 */
		public final static String PARAM_CENTRO="X_CENTRO";
		public final static String PARAM_CALENDARIO="X_CENTRO";
		public final static String PARAM_CONVOCATORIA="X_MATRICULA";
		public final static String PARAM_AUSENCIA="X_MATRICULA";
		public final static String PARAM_MARCAR_LEIDO="X_NOTMENSAL";
		public final static String PARAM_FILE="X_ADJMENSAL";
		public final static String PARAM_NOTAS_MATRI="X_MATRICULA";
		public final static String PARAM_NOTAS_CONVCENTRO="X_CONVCENTRO";
		public final static String PARAM_DATOS_ALUMNO="X_MATRICULA";
		public final static String PARAM_PAGINA_MENSAJERIA="PAGINA";
		
		public final static String PARAM_ID="id";
		/**
		 * USUARIO and CLAVE are the same query names that EstadoService uses for the login call.
		 */
		public final static String PARAM_USERNAME="USUARIO";
		public final static String PARAM_PASSWORD="CLAVE";
		public final static String PARAM_VALUE="value";
		
		/**
		 * Host for the inner side of the inner or outer choice made in BootstrapService; it
		 * currently holds the same value as URL_BASE.
		 */
		public final static String URL_DENTRO = "www.google.es";
		
		/**
		 * Each full URL below is URL_BASE followed by its _FRAG path; for example URL_AUTH is
		 * URL_BASE + "/login", which is the host string with "/login" appended.
		 */
		public final static String URL_BASE = "www.google.es";
		public static final String URL_AUTH_FRAG = "/login";
		public static final String URL_AUTH = URL_BASE + URL_AUTH_FRAG;
		public static final String URL_CENTRO_FRAG = "/datosCentro";
		public static final String URL_CENTRO = URL_BASE + URL_CENTRO_FRAG;
		/**
		 * This address has no separate fragment constant; its path is written inline.
		 */
		public static final String URL_IMG_ALUMNADO = URL_BASE + "/imageAlumno";
		public static final String URL_CALENDARIO_FRAG = "/calendarioCentro";
		public static final String URL_CALENDARIO = URL_BASE + URL_CALENDARIO_FRAG;
		public static final String URL_CONVOCATORIA_FRAG = "/getConvocatorias";
		public static final String URL_CONVOCATORIA = URL_BASE + URL_CONVOCATORIA_FRAG;
		public static final String URL_AUSENCIA_FRAG = "/getFaltas";
		public static final String URL_AUSENCIA = URL_BASE + URL_AUSENCIA_FRAG;
		public static final String URL_HORARIO_FRAG = "/getHorario";
		public static final String URL_HORARIO = URL_BASE + URL_HORARIO_FRAG;
		public static final String URL_NOTAS_FRAG = "/getNotas";
		public static final String URL_NOTAS = URL_BASE + URL_NOTAS_FRAG;
		public static final String URL_DATOSALUMNO_FRAG = "/datosAlumno";
		public static final String URL_DATOSALUMNO = URL_BASE + URL_DATOSALUMNO_FRAG;
		/**
		 * These three paths follow a /1/classes and /1/users layout, unlike the other endpoints.
		 */
		public static final String URL_NEWS_FRAG = "/1/classes/News";
		public static final String URL_NEWS = URL_BASE + URL_NEWS_FRAG;
		public static final String URL_CHECKINS_FRAG = "/1/classes/Locations";
		public static final String URL_CHECKINS = URL_BASE + URL_CHECKINS_FRAG;
		public static final String URL_USERS_FRAG = "/1/users";
		public static final String URL_USERS = URL_BASE + URL_USERS_FRAG;
		public static final String URL_MARCAR_LEIDO_FRAG = "/marcarMensajeLeido";
		public static final String URL_MARCAR_LEIDO = URL_BASE + URL_MARCAR_LEIDO_FRAG;
		public static final String URL_MENSAJERIA_FRAG="/mensajeria";
		public static final String URL_MENSAJERIA=URL_BASE+URL_MENSAJERIA_FRAG;
		public static final String URL_FILE_FRAG="/descargaAdjMen";
		public static final String URL_FILE=URL_BASE + URL_FILE_FRAG;
		
		//registro cliente para notificaciones
		public static final String URL_REG_NOTIFICATIONS_FRAG = "/registroCliente.ced";
		/**
		 * Parameter names for registering a device for notifications; the registration id is sent
		 * as idgcm and the device model as modelo.
		 */
		public static final String URL_REG_NOTIFICATIONS = URL_BASE + URL_REG_NOTIFICATIONS_FRAG;
		public static final String SERVICE_NOTIFICATION_REGISTER_PARAM_USER= "usuario";
		public static final String SERVICE_NOTIFICATION_REGISTER_PARAM_TYPE= "tipo";
		public static final String SERVICE_NOTIFICATION_REGISTER_PARAM_X1="x1";
		public static final String SERVICE_NOTIFICATION_REGISTER_PARAM_X2="x2";
		public static final String SERVICE_NOTIFICATION_REGISTER_PARAM_DEVICE= "modelo";
		public static final String SERVICE_NOTIFICATION_REGISTER_PARAM_ID="idgcm";
		public static final String SERVICE_NOTIFICATION_REGISTER_PARAM_USER_APP= "usuarioaplicacion";
		public static final String SERVICE_NOTIFICATION_REGISTER_PARAM_APP="aplicacion";
		
		//check si el cliente a nivel backend esta registrado
		public static final String URL_CHECK_REG_NOTIFICATIONS_FRAG = "/checkRegistroIdUsrApl.ced";
		public static final String URL_CHECK_REG_NOTIFICATIONS = URL_BASE + URL_CHECK_REG_NOTIFICATIONS_FRAG;
		public static final String SERVICE_NOTIFICATION_CHECK_REGISTER_USR_PARAM_USR_APP= "usuarioaplicacion";
		public static final String SERVICE_NOTIFICATION_CHECK_REGISTER_USR_PARAM_APP="aplicacion";
		public static final String SERVICE_NOTIFICATION_CHECK_REGISTER_USR_PARAM_ID="id";

		//update si el cliente a nivel backend esta registrado
		public static final String URL_UPDATE_REG_NOTIFICATIONS_FRAG = "/UpdateRegistroAplicacion.ced";
		/**
		 * The update call carries both the current application user and usuarioaplicacionNew,
		 * along with the same x1 and x2 pair used by registration.
		 */
		public static final String URL_UPDATE_REG_NOTIFICATIONS = URL_BASE + URL_UPDATE_REG_NOTIFICATIONS_FRAG;
		public static final String SERVICE_NOTIFICATION_UPDATE_REGISTER_USR_PARAM_USER_APP= "usuarioaplicacion";
		public static final String SERVICE_NOTIFICATION_UPDATE_REGISTER_USR_PARAM_USER_APP_NEW= "usuarioaplicacionNew";
		public static final String SERVICE_NOTIFICATION_UPDATE_REGISTER_USR_PARAM_APP="aplicacion";
		public static final String SERVICE_NOTIFICATION_UPDATE_REGISTER_USR_PARAM_ID="id";
		public static final String SERVICE_NOTIFICATION_UPDATE_REGISTER_USR_PARAM_X1="x1";
		public static final String SERVICE_NOTIFICATION_UPDATE_REGISTER_USR_PARAM_X2="x2";
		
		//marcar como leida una notificacion
		public static final String URL_NOTIFICACION_LEIDA= "/setNotificacionLeida";
		//obtener las notificaciones del usuario
		public static final String URL_NOTIFICACION_OBTENER_DATOS= "/getNotificacionesUsuario";

		/**
		 * Deregistration uses the same three parameter names as the registration check:
		 * usuarioaplicacion, aplicacion and id. The two notification paths above are bare
		 * fragments with no URL_BASE form.
		 */
		public static final String URL_DELETE_REG_NOTIFICATIONS_FRAG = "/desRegistroCliente.ced";
		public static final String URL_DELETE_REG_NOTIFICATIONS = URL_BASE + URL_DELETE_REG_NOTIFICATIONS_FRAG;
		public static final String SERVICE_NOTIFICATION_DELETE_REGISTER_USR_PARAM_USR_APP= "usuarioaplicacion";
		public static final String SERVICE_NOTIFICATION_DELETE_REGISTER_USR_PARAM_APP="aplicacion";
		public static final String SERVICE_NOTIFICATION_DELETE_REGISTER_USR_PARAM_ID="id";

		public static final String URL_INFOSESSION_FRAG = "/infoSesion";
		public static final String URL_INFOSESSION = URL_BASE + URL_INFOSESSION_FRAG;
		
		public static final String URL_SCAN_FRAG = "/barcode_set.php";
		public static final String URL_SCAN = URL_BASE + URL_SCAN_FRAG;
	}

	//constantes de autenticacion y sincronizacion de la cuenta
	public static final class Auth{
		private Auth(){}
		/**
		 * AUTHTOKEN_TYPE and BOOTSTRAP_ACCOUNT_TYPE hold the same string, so the token type
		 * matches the account type.
		 */
		public static final String AUTHTOKEN_TYPE = "velnevio.com.switchscan";
		//con quien se va a autenticar
		public static final String BOOTSTRAP_ACCOUNT_NAME = "Pasen";
		public static final String BOOTSTRAP_ACCOUNT_TYPE = "velnevio.com.switchscan";
		/**
		 * Evaluates to "velnevio.com.switchscan.sync": Intent.INTENT_PREFIX followed by "sync".
		 */
		public static final String BOOTSTRAP_PROVIDER_AUTHORITY = Constants.Intent.INTENT_PREFIX + "sync";
	}
}
