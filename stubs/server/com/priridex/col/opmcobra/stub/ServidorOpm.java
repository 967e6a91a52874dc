/*
 * Stand-in for the company's PHP server (serviciosOPM/ and vistas/ in WebServiceApi), which cannot
 * be had: it answers the app on a loopback port with the data of stubs/server/datos-servidor.json
 * (read from the project root), checks credentials, keeps tokens and versions, and stores the
 * gestiones, positions and uploaded files it receives as files in the folder given at start.
 */
package com.priridex.col.opmcobra.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ServidorOpm {

    private static final String DATOS = "stubs/server/datos-servidor.json";
    private static final String[] CATALOGOS = {"tipo_gestiones", "resultados", "tipo_gestion_resultado",
            "anomalias", "resultado_anomalia", "viviendas", "entidades_recaudadoras"};

    private interface Servicio {
        /** The JSON answer, or null for 404. */
        JsonElement atender(HttpExchange intercambio) throws IOException;
    }

    private final Gson gson = new Gson();
    private final HttpServer servidor;
    private final File carpeta;
    private final JsonObject datos;
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> versiones = new HashMap<>();
    private final JsonArray gestiones = new JsonArray();
    private final JsonArray posiciones = new JsonArray();

    private ServidorOpm(int puerto, File carpeta) throws IOException {
        this.carpeta = carpeta;
        carpeta.mkdirs();
        try (FileReader lector = new FileReader(DATOS, StandardCharsets.UTF_8)) {
            datos = JsonParser.parseReader(lector).getAsJsonObject();
        }
        servidor = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), puerto), 0);
        publicar("/", i -> "/".equals(i.getRequestURI().getPath()) ? mensaje("OPM") : null);
        publicar("/serviciosOPM/index.php", this::login);
        publicar("/serviciosOPM/campanaNuevo.php", this::campanas);
        publicar("/serviciosOPM/recibir.php", this::recibirGestiones);
        publicar("/vistas/OMM.php", this::omm);
        publicar("/serviciosOPM/home.php", this::home);
        publicar("/serviciosOPM/api/api_upload.php", this::subirArchivo);
        servidor.start();
    }

    /** Starts the server on 127.0.0.1:puerto; received files go to carpeta. */
    public static ServidorOpm iniciar(int puerto, File carpeta) throws IOException {
        return new ServidorOpm(puerto, carpeta);
    }

    public void detener() {
        servidor.stop(0);
    }

    /** Arguments: port (9001) and the folder for received files (target/servidor-opm). */
    public static void main(String[] args) throws IOException {
        int puerto = args.length > 0 ? Integer.parseInt(args[0]) : 9001;
        File carpeta = new File(args.length > 1 ? args[1] : "target/servidor-opm");
        iniciar(puerto, carpeta);
        System.out.println("ServidorOpm: http://127.0.0.1:" + puerto + "/ files in " + carpeta.getAbsolutePath());
    }

    private JsonElement login(HttpExchange intercambio) throws IOException {
        JsonObject pedido = JsonParser.parseString(leerTexto(intercambio)).getAsJsonObject();
        JsonObject empresa = buscar("empresas", "codigo", texto(pedido, "codempresa"));
        JsonObject usuario = buscar("usuarios", "usuario", texto(pedido, "username"));
        String mensaje = "Monocuco";
        if (!"login".equals(texto(pedido, "accion"))) {
            mensaje = "Accion no existe";
        } else if (empresa == null) {
            mensaje = "Sesion no existe";
        } else if (usuario == null || !texto(usuario, "clave").equals(texto(pedido, "password"))
                || !texto(usuario, "empresa").equals(texto(empresa, "codigo"))) {
            mensaje = "Usuario o clave incorrecta";
        } else if (esAnterior(texto(pedido, "version"), texto(datos, "version"))) {
            mensaje = "fail_version";
        }
        JsonObject respuesta = mensaje(mensaje);
        respuesta.addProperty("fecha", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        if (mensaje.equals("Monocuco")) {
            tokens.put(texto(usuario, "usuario"), texto(pedido, "token"));
            guardar("tokens.json", tokens);
            respuesta.addProperty("empresa", texto(empresa, "nombre"));
            respuesta.addProperty("token", texto(pedido, "token"));
            for (String catalogo : CATALOGOS) {
                respuesta.add(catalogo, datos.get(catalogo));
            }
        }
        return respuesta;
    }

    /** The gestor's campañas (clientes) and the contacts of those nics. */
    private JsonElement campanas(HttpExchange intercambio) {
        String gestor = campos(intercambio.getRequestURI().getRawQuery()).getOrDefault("gestor", "");
        JsonArray clientes = new JsonArray();
        JsonArray contactos = new JsonArray();
        for (JsonElement cliente : datos.getAsJsonArray("clientes")) {
            if (gestor.equals(texto(cliente.getAsJsonObject(), "GESTOR"))) {
                clientes.add(cliente);
                for (JsonElement contacto : datos.getAsJsonArray("comer_gestiones_resultados")) {
                    if (texto(contacto.getAsJsonObject(), "nic").equals(texto(cliente.getAsJsonObject(), "nic"))) {
                        contactos.add(contacto);
                    }
                }
            }
        }
        JsonObject respuesta = mensaje("ok");
        respuesta.add("clientes", clientes);
        respuesta.add("comer_gestiones_resultados", contactos);
        return respuesta;
    }

    private JsonElement recibirGestiones(HttpExchange intercambio) throws IOException {
        gestiones.addAll(JsonParser.parseString(leerTexto(intercambio)).getAsJsonArray());
        guardar("gestiones.json", gestiones);
        return mensaje("ok");
    }

    private JsonElement omm(HttpExchange intercambio) throws IOException {
        Map<String, String> campos = campos(leerTexto(intercambio));
        switch (campos.getOrDefault("accion", "")) {
            case "enviarPosiciones":
                posiciones.addAll(JsonParser.parseString(campos.get("datos")).getAsJsonArray());
                guardar("posiciones.json", posiciones);
                return mensaje("ok");
            case "updateToken":
                if (buscar("usuarios", "usuario", campos.get("usuario")) == null) {
                    return mensaje("Usuario no existe");
                }
                tokens.put(campos.get("usuario"), campos.get("token"));
                guardar("tokens.json", tokens);
                return mensaje("ok_token");
            default:
                return mensaje("Accion no existe");
        }
    }

    private JsonElement home(HttpExchange intercambio) throws IOException {
        Map<String, String> campos = campos(leerTexto(intercambio));
        String version = campos.getOrDefault("version", "");
        switch (campos.getOrDefault("accion", "")) {
            case "checkToken":
                String token = tokens.get(campos.getOrDefault("usuario", ""));
                return mensaje(token != null && token.equals(campos.get("token")) ? "ok_token" : "fail_token");
            case "checkVersion":
                return mensaje(version.equals(texto(datos, "version")) ? "ok_version" : "fail_version");
            case "setVersion":
                versiones.put(campos.getOrDefault("usuario", ""), version);
                guardar("versiones.json", versiones);
                return mensaje("ok");
            default:
                return mensaje("Accion no existe");
        }
    }

    /** Stores the multipart body's file part whole, under its file name, in the folder. */
    private JsonElement subirArchivo(HttpExchange intercambio) throws IOException {
        String tipo = String.valueOf(intercambio.getRequestHeaders().getFirst("Content-Type"));
        String limite = "\r\n--" + tipo.substring(tipo.indexOf("boundary=") + "boundary=".length());
        String cuerpo;
        try (InputStream entrada = intercambio.getRequestBody()) {
            cuerpo = "\r\n" + new String(entrada.readAllBytes(), StandardCharsets.ISO_8859_1);
        }
        for (String parte : cuerpo.split(Pattern.quote(limite))) {
            int inicio = parte.indexOf("\r\n\r\n");
            Matcher nombre = Pattern.compile("filename=\"([^\"]+)\"").matcher(parte);
            if (inicio >= 0 && nombre.find() && nombre.start() < inicio) {
                File destino = new File(carpeta, new File(nombre.group(1)).getName());
                Files.write(destino.toPath(), parte.substring(inicio + 4).getBytes(StandardCharsets.ISO_8859_1));
                return mensaje("ok");
            }
        }
        return mensaje("Archivo no recibido");
    }

    private void publicar(String ruta, Servicio servicio) {
        servidor.createContext(ruta, intercambio -> {
            int codigo = 200;
            String texto;
            try {
                JsonElement respuesta = servicio.atender(intercambio);
                if (respuesta == null) {
                    codigo = 404;
                }
                texto = gson.toJson(respuesta);
            } catch (RuntimeException e) {
                codigo = 400;
                texto = gson.toJson(mensaje(e.toString()));
            }
            byte[] bytes = texto.getBytes(StandardCharsets.UTF_8);
            intercambio.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            intercambio.sendResponseHeaders(codigo, bytes.length);
            try (OutputStream salida = intercambio.getResponseBody()) {
                salida.write(bytes);
            }
        });
    }

    private static JsonObject mensaje(String mensaje) {
        JsonObject respuesta = new JsonObject();
        respuesta.addProperty("mensaje", mensaje);
        return respuesta;
    }

    private JsonObject buscar(String lista, String clave, String valor) {
        for (JsonElement elemento : datos.getAsJsonArray(lista)) {
            if (texto(elemento.getAsJsonObject(), clave).equals(valor)) {
                return elemento.getAsJsonObject();
            }
        }
        return null;
    }

    private static String texto(JsonObject objeto, String clave) {
        JsonElement valor = objeto.get(clave);
        return valor == null || valor.isJsonNull() ? "" : valor.getAsString();
    }

    /** True when version is older than actual, comparing dotted numbers ("1.0" < "1.2"). */
    private static boolean esAnterior(String version, String actual) {
        String[] a = version.split("\\.");
        String[] b = actual.split("\\.");
        for (int n = 0; n < Math.max(a.length, b.length); n++) {
            int x = n < a.length && a[n].matches("\\d+") ? Integer.parseInt(a[n]) : 0;
            int y = n < b.length && b[n].matches("\\d+") ? Integer.parseInt(b[n]) : 0;
            if (x != y) {
                return x < y;
            }
        }
        return false;
    }

    private static String leerTexto(HttpExchange intercambio) throws IOException {
        try (InputStream entrada = intercambio.getRequestBody()) {
            return new String(entrada.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The fields of a query string or a form-urlencoded body. */
    private static Map<String, String> campos(String texto) {
        Map<String, String> campos = new HashMap<>();
        for (String par : texto == null ? new String[0] : texto.split("&")) {
            int igual = par.indexOf('=');
            if (igual > 0) {
                campos.put(URLDecoder.decode(par.substring(0, igual), StandardCharsets.UTF_8),
                        URLDecoder.decode(par.substring(igual + 1), StandardCharsets.UTF_8));
            }
        }
        return campos;
    }

    private void guardar(String nombre, Object contenido) throws IOException {
        Files.write(new File(carpeta, nombre).toPath(), gson.toJson(contenido).getBytes(StandardCharsets.UTF_8));
    }
}
